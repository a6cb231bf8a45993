package net.evveria.base.arouter;

/**
 * The log-in route of {@link LoginRoutes.LoginRoute}, under the name some callers use.
 */
public class LoginRoute extends LoginRoutes.LoginRoute {
}
