/*
 * Turns a SwipeRefreshLayout refresh gesture into a call on a shared Listener, passing along the
 * integer source id fixed at construction so one listener can serve several sources.
 */
package cz.fenbetec.nixieclock.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener  = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public static interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
