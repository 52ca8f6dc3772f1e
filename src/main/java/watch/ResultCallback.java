package watch;

/**
 * Result of one watch command, delivered on the main thread. code 0 is success (data holds the
 * result), -1 failure, -2 timeout, -4 no supported watch connected; data is null unless code is 0.
 */
public interface ResultCallback<T> {
    void onResult(int code, T data);
}
