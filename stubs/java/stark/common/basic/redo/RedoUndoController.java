/*
 * Stand-in for the stark.common framework (not served by any registry): a linear history of
 * snapshots. addDo records a step and drops any steps that were undone; undo and redo move
 * through the history and hand the snapshot they land on to the listeners.
 */
package stark.common.basic.redo;

import java.util.ArrayList;
import java.util.List;

public class RedoUndoController<T> {

    public interface IListener<T> {
        void onDoChanged();

        void onUndo(T object);

        void onRedo(T object);
    }

    private final List<T> mHistory = new ArrayList<>();
    private final List<IListener<T>> mListeners = new ArrayList<>();
    /** Index of the current snapshot in mHistory, -1 while it is empty. */
    private int mCurrent = -1;

    public void addDo(T object) {
        while (mHistory.size() > mCurrent + 1) {
            mHistory.remove(mHistory.size() - 1);
        }
        mHistory.add(object);
        mCurrent++;
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onDoChanged();
        }
    }

    public boolean canUndo() {
        return mCurrent > 0;
    }

    public boolean canRedo() {
        return mCurrent < mHistory.size() - 1;
    }

    public void undo() {
        if (!canUndo()) {
            return;
        }
        T object = mHistory.get(--mCurrent);
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onUndo(object);
        }
    }

    public void redo() {
        if (!canRedo()) {
            return;
        }
        T object = mHistory.get(++mCurrent);
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onRedo(object);
        }
    }

    public void addListener(IListener<T> listener) {
        mListeners.add(listener);
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    public void clear() {
        mHistory.clear();
        mCurrent = -1;
    }
}
