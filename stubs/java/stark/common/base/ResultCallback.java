/* Stand-in for the stark.common framework: the answer of a request, on the main thread. */
package stark.common.base;

public interface ResultCallback<T> {

    void onResult(boolean success, String msg, T result);
}
