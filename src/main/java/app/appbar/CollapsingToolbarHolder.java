/*
 * Wraps a single CollapsingToolbarLayout in a final field that the constructor sets once.
 */
package app.appbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarHolder {
    public final CollapsingToolbarLayout layout;

    public CollapsingToolbarHolder(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.layout = collapsingToolbarLayout;
    }
}
