package unnamed;

/**
 * Every public method first calls block() on threadChecker and then delegates to internalPlayer.
 */
public final class ThreadCheckedPlayer extends ByteAccessor
{
    public final SessionListener internalPlayer;
    public final Mode2 threadChecker = new Mode2(4);

    public ThreadCheckedPlayer(ClientConfig builder)
    {
        super(7);

        // open() sits in finally, so it runs whether or not the SessionListener constructor
        // throws. The listener receives this wrapper while it is still being constructed.
        try {
            this.internalPlayer = new SessionListener(builder, this);
        } finally {
            this.threadChecker.open();
        }
    }

    @Override
    public final void seekTo(int index, long position)
    {
        this.threadChecker.block();
        this.internalPlayer.seekTo(index, position);
    }

    public final int getStatus()
    {
        this.threadChecker.block();
        return this.internalPlayer.getStatus();
    }

    @Override
    public final void syncState()
    {
        this.threadChecker.block();
        this.internalPlayer.verifyThread();
    }

    @Override
    public final int getCurrentItemIndex()
    {
        this.threadChecker.block();
        return this.internalPlayer.getCurrentItemIndex();
    }

    @Override
    public final PlayerInfo getPlayerInfo()
    {
        this.threadChecker.block();
        return this.internalPlayer.getPlayerInfo();
    }

    @Override
    public final void refreshState()
    {
        this.threadChecker.block();
        this.internalPlayer.verifyThread();
    }

    public final int getCurrentAdGroupIndex()
    {
        this.threadChecker.block();
        SessionListener player = this.internalPlayer;
        player.verifyThread();
        // Returns -1 when no ad is playing. playingId's ad indices are read only while isPlayingAd
        // is true.
        return player.isPlayingAd() ? player.state.playingId.adGroupIndex : -1;
    }

    public final int getCurrentAdIndexInAdGroup()
    {
        this.threadChecker.block();
        SessionListener player = this.internalPlayer;
        player.verifyThread();
        return player.isPlayingAd() ? player.state.playingId.adIndexInGroup : -1;
    }

    /**
     * During an ad, this returns the buffered position when the loading id equals the playing id,
     * and getCurrentLiveOffset otherwise.
     */
    public final long getBufferedPosition()
    {
        this.threadChecker.block();
        SessionListener player = this.internalPlayer;
        player.verifyThread();
        long bufferedPositionMs;
        if (player.isPlayingAd()) {
            PlayerInfo info = player.state;
            bufferedPositionMs = info.loadingId.equals(info.playingId) ? ArraySearch.usToMs(player.state.bufferedPosition) : player.getCurrentLiveOffset();
        } else {
            player.verifyThread();
            // With an empty timeline, player.fallbackPosition is returned unchanged.
            if (player.state.timeline.isEmpty()) {
                bufferedPositionMs = player.currentPositionUs;
            } else {
                PlayerInfo info = player.state;
                long position = 0L;
                // When the loading and playing sequences differ, the window's default position is
                // used instead of the buffered position.
                if (info.loadingId.windowSequence != info.playingId.windowSequence) {
                    bufferedPositionMs = ArraySearch.usToMs(info.timeline.getWindow(player.getCurrentItemIndex(), player.window, 0L).defaultPosition);
                } else {
                    long bufferedPosition = info.bufferedPosition;
                    // If the loading id is an ad, position stays 0. Only non-ad loading takes the
                    // buffered position.
                    if (player.state.loadingId.isAd()) {
                        PlayerInfo info2 = player.state;
                        PositionInfo period = info2.timeline.getPeriodByUid(info2.loadingId.periodUid, player.period);
                        int i = player.state.loadingId.adGroupIndex;
                        period.adState.getGroup(i).getClass();
                    } else {
                        position = bufferedPosition;
                    }
                    PlayerInfo info3 = player.state;
                    info3.timeline.getPeriodByUid(info3.loadingId.periodUid, player.period);
                    bufferedPositionMs = ArraySearch.usToMs(position);
                }
            }
        }
        return bufferedPositionMs;
    }

    /** The same position as getBufferedPosition, under the name the preloader reads it by. */
    public final long getContentPosition()
    {
        return getBufferedPosition();
    }

    /** The current window's duration in ms; -9223372036854775807 (unset) while the timeline is empty. */
    public final long getDuration()
    {
        this.threadChecker.block();
        SessionListener player = this.internalPlayer;
        player.verifyThread();
        Timeline timeline = player.state.timeline;
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return ArraySearch.usToMs(timeline.getWindow(player.getCurrentItemIndex(), player.window, 0L).durationUs);
    }

    public final long getCurrentLiveOffset()
    {
        this.threadChecker.block();
        return this.internalPlayer.getCurrentLiveOffset();
    }

    public final long getTotalBufferedDuration()
    {
        this.threadChecker.block();
        return this.internalPlayer.getTotalBufferedDuration();
    }

    public final int getPlaybackState()
    {
        this.threadChecker.block();
        SessionListener player = this.internalPlayer;
        player.verifyThread();
        return player.state.playbackState;
    }

    public final PlayerTracks getCurrentTracks()
    {
        this.threadChecker.block();
        SessionListener player = this.internalPlayer;
        player.verifyThread();
        // The cast requires trackResult.tracks to hold a PlayerTracks, otherwise a
        // ClassCastException is thrown.
        return (PlayerTracks) player.state.trackResult.tracks;
    }

    public final boolean isLoading()
    {
        this.threadChecker.block();
        return this.internalPlayer.isLoading();
    }

    public final boolean isPlayingAd()
    {
        this.threadChecker.block();
        return this.internalPlayer.isPlayingAd();
    }
}
