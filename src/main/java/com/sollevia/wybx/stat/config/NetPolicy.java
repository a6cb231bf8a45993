package com.sollevia.wybx.stat.config;

/**
 * Which networks collected events may be sent over. A part of the StatConfig handed to the StatListener, which alone reads it; this tree
 * neither sets nor reads any field of it.
 */
public class NetPolicy {
}
