// Stand-in for the kit framework's kit callback, missing from the bundle.
package io.fabric.sdk.android;

public interface InitializationCallback<Result> {
    void success(Result result);

    void failure(Exception failure);
}
