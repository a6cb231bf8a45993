package com.sollevia.webframe.interfaces;

/**
 * The page's host as the presenters see it. Each app widens it with the calls its presenters make.
 */
public interface IWebFrameView {
}
