package net.evveria.base.scheme;

/**
 * The scheme jumps of {@link SchemeRouter}, under the name some callers use.
 */
public class BxsSchemeUtils extends SchemeRouter {
}
