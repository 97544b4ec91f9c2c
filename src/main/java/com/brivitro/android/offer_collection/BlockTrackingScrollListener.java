/*
 * Tracks which numbered block of a scrolling list is being viewed, and for how long, and reports
 * each block's show time through callbacks. Each scroll event sets the window frame once if it is
 * still unset, then updateBlockStates walks the laid-out children and updates a BlockState for
 * each block number. When the tracked block leaves the frame, tracking moves to another visible
 * block. The same pass fires one-shot notices when the last product or the next related brochure
 * reaches 70% visibility, when a banner fully enters the frame, and when a new block spans the
 * frame's vertical center. A single SessionTimer times the tracked block, and TrackState carries
 * the block and timer start through a Parcel.
 */
package com.brivitro.android.offer_collection;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.offer_collection.BlocksAdapter.BlockViewHolder;
import com.brivitro.android.offer_collection.BlocksAdapter.NextRelatedBrochureViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * onScrolled reads the window frame and scroll limits from the event's view, but the child walk
 * and the delayed retry use the stored recyclerView, so the listener should be attached to that
 * same view.
 */
public class BlockTrackingScrollListener extends RecyclerView.OnScrollListener {

    public interface OnTrackBlockShowTimeListener {
        /**
         * Receives the block that was being tracked and the SessionTimer duration, whenever
         * tracking moves off that block or is finished.
         */
        void trackBlockShowTime(int blockNumber, float duration);
    }

    public interface OnNextRelatedBrochureShownListener {
        void nextRelatedBrochureShown();
    }

    public interface OnLastProductShownListener {
        void lastProductShown();
    }

    public interface OnBannerVisibleListener {
        /**
         * Both methods get the number of the block that holds the banner, not the banner's own
         * index.
         */
        void onBannerVisible(int blockNumber);
        void onVideoBannerVisible(int blockNumber);
    }

    public interface OnMiddleTouchingBlockChangedListener {
        /**
         * Fires only when the block spanning the center differs from the last one reported; the
         * initial value is 0, so block 0 spanning the center at start is not reported.
         */
        void onMiddleTouchingBlockChanged(int blockNumber);
    }

    private final RecyclerView recyclerView;
    private final OnTrackBlockShowTimeListener trackListener;
    private final OnNextRelatedBrochureShownListener nextRelatedBrochureShownListener;
    private final OnLastProductShownListener lastProductShownListener;
    private final OnMiddleTouchingBlockChangedListener middleTouchingBlockChangedListener;
    private final OnBannerVisibleListener bannerVisibleListener;

    /**
     * Keyed by block number; entries are never removed, and blocks that drop out of the children
     * are reset by setNotOnScreen instead.
     */
    private final SparseArray<BlockState> blockStates = new SparseArray<>();
    /**
     * Keyed by 10000 * block + module child index; see updateBannerStates.
     */
    private final SparseArray<BannerState> bannerStates = new SparseArray<>();

    private final SessionTimer timer = new SessionTimer();

    /**
     * Null until the first onScrolled, and every visibility computation reads it, so
     * updateBlockStates must not run earlier.
     */
    private Rect windowFrame;
    /**
     * -1 means no block in blockStates was inside the frame when a search ran; ensureRunning
     * treats any negative value as a need to call startTimer.
     */
    private int currentlyTrackedBlock = 0;
    private int currentMiddleTouchingBlock = 0;
    private boolean nextRelatedBrochureVisible = false;
    private boolean lastProductVisible = false;
    /**
     * Stays 0 until setTotalBlocks is called, in which case onReachedBottom compares and assigns
     * against -1.
     */
    private int totalBlocks = 0;

    public BlockTrackingScrollListener(RecyclerView recyclerView,
                                       OnTrackBlockShowTimeListener trackListener,
                                       OnNextRelatedBrochureShownListener nextRelatedBrochureShownListener,
                                       OnLastProductShownListener lastProductShownListener,
                                       OnMiddleTouchingBlockChangedListener middleTouchingBlockChangedListener,
                                       OnBannerVisibleListener bannerVisibleListener) {
        this.recyclerView = recyclerView;
        this.trackListener = trackListener;
        this.nextRelatedBrochureShownListener = nextRelatedBrochureShownListener;
        this.lastProductShownListener = lastProductShownListener;
        this.middleTouchingBlockChangedListener = middleTouchingBlockChangedListener;
        this.bannerVisibleListener = bannerVisibleListener;
    }

    /**
     * The timer starts before the block is known; setCurrentlyTrackedBlock may only settle the
     * block on a later retry.
     */
    public void startTimer() {
        timer.restartTimer();
        setCurrentlyTrackedBlock();
    }

    /**
     * Pairs with restore, which puts back exactly these two values.
     */
    public TrackState snapshot() {
        return new TrackState(currentlyTrackedBlock, timer.getStartTime());
    }

    /**
     * Does not search for a visible block, so a negative saved block stays until ensureRunning or
     * startTimer runs.
     */
    public void restore(TrackState trackState) {
        timer.restoreTimer(trackState.currentStartTime);
        currentlyTrackedBlock = trackState.currentBlock;
    }

    public int getCurrentlyTrackedBlock() {
        return currentlyTrackedBlock;
    }

    public void setTotalBlocks(int totalBlocks) {
        this.totalBlocks = totalBlocks;
    }

    /**
     * A negative block triggers the full search and restart; otherwise a stopped timer is
     * restarted on the same block, and a running timer is left untouched.
     */
    public void ensureRunning() {
        if (currentlyTrackedBlock < 0)
            startTimer();
        else if (!timer.isRunning())
            timer.restartTimer();
    }

    /**
     * The duration is read before stopping. A stopped timer returns early, so calling this twice
     * reports only once, and a negative block stops the timer without any report.
     */
    public void finishCurrentShowTrack() {
        if (!timer.isRunning()) return;
        final float duration = timer.getDuration();
        timer.stopTimer();
        if (currentlyTrackedBlock >= 0) {
            trackListener.trackBlockShowTime(currentlyTrackedBlock, duration);
        }
    }

    /**
     * The same block is a no-op, so its running time keeps adding up; otherwise the old block is
     * reported and a fresh timer starts for the new one.
     */
    public void ensureTrackedBlockIs(int block) {
        if (currentlyTrackedBlock != block) {
            finishCurrentShowTrack();

            currentlyTrackedBlock = block;
            timer.restartTimer();
        }
    }

    /**
     * Unlike ensureTrackedBlockIs, nothing is reported for the old block, and its elapsed time is
     * lost.
     */
    public void discardCurrentAndTrack(int block) {
        // this assumes that the currentlyTrackedBlock does not need tracking anymore or has been
        // tracked already which is not checked in any way
        currentlyTrackedBlock = block;
        timer.restartTimer();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // the window frame is determined once, on the first scroll event
        if (windowFrame == null)
            view.getWindowVisibleDisplayFrame(windowFrame = new Rect());

        // The sign of dy is the direction: 0 or more picks the lowest visible block when the
        // tracked one leaves, and less than 0 picks the highest.
        updateBlockStates(dy);

        // The bottom is tested first, so a list too short to scroll either way only takes the
        // bottom branch.
        if (! view.canScrollVertically(1)) {
            onReachedBottom();
        } else if (! view.canScrollVertically(-1)) {
            onReachedTop();
        }
    }

    /**
     * While no block is inside the frame, this reposts itself every 50 ms until a non-negative
     * block is found.
     */
    private void setCurrentlyTrackedBlock() {
        currentlyTrackedBlock = findFirstVisibleBlock();

        if (currentlyTrackedBlock < 0) {
            recyclerView.postDelayed(this::setCurrentlyTrackedBlock, 50);
        }
    }

    private void updateBlockStates(int scrollDirection) {
        final List<Integer> blocksOnScreen = new ArrayList<>();

        final int[] location = new int[2];
        final int frameCenterY = windowFrame.centerY();
        boolean lastProductFound = false;
        boolean nextRelatedBrochureFound = false;

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);

            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            if (holder instanceof BlockViewHolder) {
                BlockViewHolder blockViewHolder = (BlockViewHolder) holder;
                int block = blockViewHolder.getBlockNumber();
                blocksOnScreen.add(block);

                view.getLocationOnScreen(location);
                // Screen-space top and bottom of the block's view, compared against windowFrame.
                BlockState state = updateBlockState(block, location[1], location[1] + view.getHeight());
                // onBlockEnteredView has an empty body, so entering has no effect yet.
                if (state.enteredView)
                    onBlockEnteredView(block, scrollDirection);

                if (state.leftView)
                    onBlockLeftView(block, scrollDirection);

                // compute module state
                int[] firstModuleLocation = blockViewHolder.getFirstModuleTopAndBottom();
                float firstModulePercentage = getVisiblePercentage(firstModuleLocation);
                int[] lastModuleLocation = blockViewHolder.getLastModuleTopAndBottom();
                float lastModulePercentage = getVisiblePercentage(lastModuleLocation);
                // The BlockState keeps these as current values and moves the old ones to its
                // previous fields.
                state.updateModulesState(firstModulePercentage, lastModulePercentage);

                // compute whether this block touches the vertical center of the screen
                boolean blockTouchesMiddle = location[1] < frameCenterY && (location[1] + view.getHeight() > frameCenterY);
                // currentMiddleTouchingBlock is not cleared when no block spans the center, so
                // returning to the same block reports nothing.
                if (blockTouchesMiddle && currentMiddleTouchingBlock != block) {
                    middleTouchingBlockChangedListener.onMiddleTouchingBlockChanged(block);
                    currentMiddleTouchingBlock = block;
                }



                if (blockViewHolder.isLastBlock()) {
                    int[] range = blockViewHolder.getLastProductTopAndBottom();
                    // A null range leaves lastProductFound false, so the check after the loop
                    // clears lastProductVisible.
                    if (range != null) {
                        float visiblePercentage = getVisiblePercentage(range);

                        // The two thresholds give hysteresis. At 0.75 the notice fires; a drop to
                        // 0.3 keeps the flag; only at 0.001 or below is it cleared, so the next
                        // climb to 0.70 fires again.
                        if (visiblePercentage >= 0.70f) {
                            if (lastProductVisible == false) {
                                Timber.d("Last product entered view to 70%");
                                lastProductShownListener.lastProductShown();
                            }
                            lastProductVisible = true;
                        } else if (visiblePercentage <= 0.001f) {
                            if (lastProductVisible) {
                                Timber.d("Last product left view");
                            }
                            nextRelatedBrochureVisible = false;
                            lastProductVisible = false;
                        }
                        lastProductFound = true;
                    }
                }

                // Banner checks run only for block holders, using the modules list nested in each
                // block.
                updateBannerStates(blockViewHolder);
            }  else if (holder instanceof NextRelatedBrochureViewHolder) {
                nextRelatedBrochureFound = true;
                view.getLocationOnScreen(location);
                float visiblePercentage = getVisiblePercentage(location[1], location[1] + view.getHeight());

                // The same 0.70 / 0.001 hysteresis as the last product applies here.
                if (visiblePercentage >= 0.70f) {
                    if (nextRelatedBrochureVisible == false) {
                        Timber.d("Next related brochure entered view to 70%");
                        nextRelatedBrochureShownListener.nextRelatedBrochureShown();
                    }
                    nextRelatedBrochureVisible = true;
                } else if (visiblePercentage <= 0.001f) {
                    if (nextRelatedBrochureVisible) {
                        Timber.d("Next related brochure left view");
                    }
                    nextRelatedBrochureVisible = false;
                }
            }
        }

        // the last product is no longer among the laid out children
        if (! lastProductFound && lastProductVisible) {
            lastProductVisible = false;
            Timber.d("Last product left view");
        }

        // Also check that the next related brochure is removed
        if (! nextRelatedBrochureFound && nextRelatedBrochureVisible) {
            nextRelatedBrochureVisible = false;
            Timber.d("Next related brochure left view");
        }

        // mark blocks not on screen anymore as no longer inside the view
        for (int i = 0; i < blockStates.size(); i++) {
            int block = blockStates.keyAt(i);
            if (! blocksOnScreen.contains(block)) {
                BlockState state = blockStates.valueAt(i);
                // leftView becomes true only if the block was inside before. Later passes find
                // insideView already false, so each departure is reported once.
                state.setNotOnScreen();
                if (state.leftView)
                    onBlockLeftView(block, scrollDirection);
            }
        }

    }

    /**
     * A new state starts with insideView false, so its first update sets enteredView whenever the
     * block is in the frame.
     */
    private BlockState updateBlockState(int block, int top, int bottom) {
        BlockState state = blockStates.get(block);
        if (state == null) {
            state = new BlockState();
            blockStates.put(block, state);
        }

        state.update(windowFrame, top, bottom);

        return state;
    }

    private void onBlockEnteredView(int block, int scrollDirection) {
    }

    /**
     * States of children not yet visited in the current pass still hold the previous scroll's
     * values when the replacement block is searched.
     */
    private void onBlockLeftView(int block, int scrollDirection) {
        Timber.d("Block %d left view, currently tracked block is %d, scrollDirection is %d", block, currentlyTrackedBlock, scrollDirection);
        if (block == currentlyTrackedBlock) {
            if (timer.isRunning()) {
                trackListener.trackBlockShowTime(currentlyTrackedBlock, timer.getDuration());
            }
            // The timer restarts even when it was stopped, so a block leaving view resumes timing.
            timer.restartTimer();

            if (scrollDirection >= 0)
                currentlyTrackedBlock = findFirstVisibleBlock();
            else
                currentlyTrackedBlock = findLastVisibleBlock();
        }
    }

    /**
     * With no states yet, this keeps the current block, clamped to at least 0. Otherwise the keys
     * come in ascending order, so the first key inside the frame wins; the result is -1 if none is
     * inside.
     */
    private int findFirstVisibleBlock() {
        if (blockStates.size() == 0) {
            return Math.max(currentlyTrackedBlock, 0);
        }

        int firstVisibleBlock = -1;
        for (int i = 0; i < blockStates.size(); i++) {
            int block = blockStates.keyAt(i);
            BlockState blockState = blockStates.valueAt(i);

            if ((firstVisibleBlock < 0 || block <= firstVisibleBlock) && blockState.insideView) {
                firstVisibleBlock = block;
            }
        }

        return firstVisibleBlock;
    }

    /**
     * Has no empty-array case; it returns -1 when blockStates is empty or no block is inside the
     * frame.
     */
    private int findLastVisibleBlock() {
        int lastVisibleBlock = -1;
        for (int i = 0; i < blockStates.size(); i++) {
            int block = blockStates.keyAt(i);
            BlockState blockState = blockStates.valueAt(i);

            if ((lastVisibleBlock < 0 || block >= lastVisibleBlock) && blockState.insideView) {
                lastVisibleBlock = block;
            }
        }

        return lastVisibleBlock;
    }

    /**
     * Example: tracked block 3 with the timer running reports 3 and switches to 0. A block of 0 or
     * less, or a stopped timer, leaves everything as is.
     */
    private void onReachedTop() {
        if (currentlyTrackedBlock <= 0)
            return;

        if (!timer.isRunning())
            return;

        trackListener.trackBlockShowTime(currentlyTrackedBlock, timer.getDuration());
        timer.restartTimer();

        currentlyTrackedBlock = 0;
    }

    /**
     * Example with totalBlocks 12: tracked block 9 reports 9 and switches to 11. Already being on
     * 11, or a stopped timer, does nothing.
     */
    private void onReachedBottom() {
        if (currentlyTrackedBlock == totalBlocks - 1)
            return;

        if (!timer.isRunning())
            return;

        trackListener.trackBlockShowTime(currentlyTrackedBlock, timer.getDuration());
        timer.restartTimer();

        currentlyTrackedBlock = totalBlocks - 1;
    }

    private float getVisiblePercentage(int[] topAndBottom) {
        return getVisiblePercentage(topAndBottom[0], topAndBottom[1]);
    }

    /**
     * The overlap is clamped to 0. Example: a view at 1800..2400 in a 0..2000 frame gives 200 /
     * 600 ≈ 0.33. A zero-height range gives 0/0 = NaN, which fails both threshold checks in the
     * callers, so the flags keep their values.
     */
    private float getVisiblePercentage(int top, int bottom) {
        float visibleHeight = Math.max(Math.min(bottom, windowFrame.bottom) - Math.max(top, windowFrame.top), 0);
        float height = bottom - top;

        return visibleHeight / height;
    }

    private void updateBannerStates(BlockViewHolder blockViewHolder) {
        final int[] location = new int[2];
        // i is the index among the module views attached right now, not an adapter position.
        for (int i = 0; i < blockViewHolder.modules.getChildCount(); i++) {
            View view = blockViewHolder.modules.getChildAt(i);

            RecyclerView.ViewHolder holder = blockViewHolder.modules.getChildViewHolder(view);
            if (holder instanceof ModulesAdapter.ViewHolder) {
                ModulesAdapter.ViewHolder moduleViewHolder = (ModulesAdapter.ViewHolder) holder;
                if (moduleViewHolder.isBanner() || moduleViewHolder.isVideoBanner()) {
                    int block = blockViewHolder.getBlockNumber();

                    // Example: block 3, module child 2 gives key 30002.
                    int key = 10000 * block + i; // 10k banners per block should be plenty

                    BannerState state = bannerStates.get(key);
                    if (state == null)
                        state = new BannerState();

                    view.getLocationOnScreen(location);
                    int top = location[1];
                    int bottom = top + view.getHeight();

                    state.update(windowFrame, top, bottom);

                    // fullyEnteredView is true only on the update where the banner becomes fully
                    // inside, so each full entry reports once.
                    if (state.fullyEnteredView) {
                        if (moduleViewHolder.isBanner())
                            bannerVisibleListener.onBannerVisible(blockViewHolder.getBlockNumber());

                        else if (moduleViewHolder.isVideoBanner())
                            bannerVisibleListener.onVideoBannerVisible(blockViewHolder.getBlockNumber());
                    }

                    // Stores the state, which is needed when it was just created above.
                    bannerStates.put(key, state);
                }
            }
        }
    }

    private static class BlockState {
        public boolean startInsideView = false;
        public boolean endInsideView = false;
        public boolean insideView = false;
        public boolean enteredView = false;
        public boolean leftView = false;
        public float visiblePercentage = 0f;
        public float viewportUsage = 0f;

        public float firstModuleVisiblePercentage = 0f;
        public float lastModuleVisiblePercentage = 0f;
        public float previousFirstModuleVisiblePercentage = 0f;
        public float previousLastModuleVisiblePercentage = 0f;

        /**
         * All three tests use the window frame in the same coordinates as top and bottom.
         * enteredView and leftView describe only the change made by this one call.
         */
        public void update(Rect windowFrame, int top, int bottom) {
            boolean oldInsideView = insideView;
            startInsideView = top >= windowFrame.top && top <= windowFrame.bottom;
            endInsideView = bottom > windowFrame.top && bottom <= windowFrame.bottom;
            // Edges count as inside. In a 0..2000 frame, a block at -500..0 and one at 2000..2600
            // are both insideView.
            insideView = bottom >= windowFrame.top && top <= windowFrame.bottom;

            enteredView = !oldInsideView && insideView;
            leftView = oldInsideView && !insideView;

            if (insideView) {
                float visibleHeight = Math.max(Math.min(bottom, windowFrame.bottom) - Math.max(top, windowFrame.top), 0);

                visiblePercentage = visibleHeight / (bottom - top);
                // The share of the frame's height this block covers; 500 visible pixels in a
                // 2000-pixel frame gives 0.25.
                viewportUsage = visibleHeight / windowFrame.height();
            } else {
                visiblePercentage = 0f;
                viewportUsage = 0f;
            }
        }

        public void updateModulesState(float firstModulePercentage, float lastModulePercentage) {
            previousFirstModuleVisiblePercentage = firstModuleVisiblePercentage;
            previousLastModuleVisiblePercentage = lastModuleVisiblePercentage;

            firstModuleVisiblePercentage = firstModulePercentage;
            lastModuleVisiblePercentage = lastModulePercentage;
        }

        /**
         * Zeroes the module percentages too, so a block that comes back starts with no previous
         * module values.
         */
        public void setNotOnScreen() {
            boolean wasInside = insideView;
            insideView = false;
            enteredView = false;
            leftView = wasInside;
            visiblePercentage = 0f;
            viewportUsage = 0f;

            firstModuleVisiblePercentage = 0f;
            lastModuleVisiblePercentage = 0f;
            previousFirstModuleVisiblePercentage = 0f;
            previousLastModuleVisiblePercentage = 0f;
        }
    }

    private static class BannerState {
        private boolean visible = false;
        private boolean fullyEnteredView = false;

        public void update(Rect windowFrame, int top, int bottom) {
            // Visible means both edges lie in the frame: in a 0..2000 frame, 100..600 is visible
            // and 1800..2100 is not.
            boolean startInsideView = top >= windowFrame.top && top <= windowFrame.bottom;
            boolean endInsideView = bottom > windowFrame.top && bottom <= windowFrame.bottom;
            boolean oldVisible = visible;
            visible = startInsideView && endInsideView;

            fullyEnteredView = visible && !oldVisible;
        }
    }

    /**
     * The field order in writeToParcel must match the read order in the Parcel constructor.
     */
    public static class TrackState implements Parcelable {
        public final int currentBlock;
        public final long currentStartTime;

        public TrackState(int currentlyTrackedBlock, long currentStartTime) {
            this.currentBlock = currentlyTrackedBlock;
            this.currentStartTime = currentStartTime;
        }

        protected TrackState(Parcel in) {
            currentBlock = in.readInt();
            currentStartTime = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(currentBlock);
            dest.writeLong(currentStartTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcelable mechanism uses this static CREATOR to rebuild instances and arrays from a
         * Parcel.
         */
        public static final Creator<TrackState> CREATOR = new Creator<TrackState>() {
            @Override
            public TrackState createFromParcel(Parcel in) {
                return new TrackState(in);
            }

            @Override
            public TrackState[] newArray(int size) {
                return new TrackState[size];
            }
        };
    }
}
