package com.sollevia.wybx.stat.config;

/**
 * When collected events are sent. A part of the StatConfig handed to the StatListener, which alone reads it; this tree
 * neither sets nor reads any field of it.
 */
public class UploadPolicy {
}
