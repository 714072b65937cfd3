/*
 * Holds a single PictureImageEngine instance shared through a static field.
 */
package app.ui;

import app.imageload.PictureImageEngine;

public abstract class SharedImageEngine {
    public static final PictureImageEngine engine = new PictureImageEngine(2);
}
