package app.callback;

import d.g_2;

/**
 * Turns any data object into a g_2 result.
 */
public interface ResultFactory {
    g_2 create(Object data);
}
