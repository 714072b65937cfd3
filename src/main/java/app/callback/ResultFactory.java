package app.callback;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

/**
 * Turns any data object into a SynchronousResult.
 */
public interface ResultFactory {
    SynchronousResult create(Object data);
}
