package app.ui;

import app.imageload.PictureImageEngine;

/**
 * A single PictureImageEngine is created at class load and shared by every caller.
 */
public abstract class SharedPools {
    public static final PictureImageEngine sharedPool = new PictureImageEngine(2);
}
