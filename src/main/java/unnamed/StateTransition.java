/*
 * Defines two static tables of named state transitions, each a name with a from and a to State.
 * forwardTransitions and reverseTransitions are built once in the static initializer and are
 * separate graphs rather than mirror images: both hold the BID_SENT chain and end several paths at
 * GMA_LOADED, but only forwardTransitions holds the MRAID_JS states and only reverseTransitions
 * holds the AD_SIG_PREPARED, SOG and VAST_STARTED states. A pair can appear in both tables, as
 * distinct objects with their own names.
 */
package unnamed;

public final class StateTransition {
    public static final EmptyList forwardTransitions;
    public static final EmptyList reverseTransitions;
    public final String name;
    public final State from;
    public final State to;

    public StateTransition(String name, State from, State to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }

    static {
        State bidSent = State.BID_SENT;
        State gmaLoaded = State.GMA_LOADED;
        // BID_SENT has two outgoing transitions in this table: straight to GMA_LOADED, and to
        // BID_PREPARED.
        StateTransition bidSentToLoaded = new StateTransition(StringDecoder.decode(-576496280270901L), bidSent, gmaLoaded);

        State bidPrepared = State.BID_PREPARED;
        StateTransition bidSentToPrepared = new StateTransition(StringDecoder.decode(-576517755107381L), bidSent, bidPrepared);

        State bidReceived = State.BID_RECEIVED;
        // From BID_PREPARED the chain runs BID_RECEIVED, BID_USED, RICH_MEDIA_START;
        // RICH_MEDIA_START has no outgoing transition in either table.
        StateTransition bidPreparedToReceived = new StateTransition(StringDecoder.decode(-576539229943861L), bidPrepared, bidReceived);

        State bidUsed = State.BID_USED;
        StateTransition bidReceivedToUsed = new StateTransition(StringDecoder.decode(-576564999747637L), bidReceived, bidUsed);

        State richMediaStart = State.RICH_MEDIA_START;
        StateTransition bidUsedToRichMediaStart = new StateTransition(StringDecoder.decode(-576586474584117L), bidUsed, richMediaStart);

        State adSigSent = State.AD_SIG_SENT;
        State richMediaEnd = State.RICH_MEDIA_END;
        // A second chain starts at AD_SIG_SENT and runs RICH_MEDIA_END, MRAID_JS_START,
        // MRAID_JS_END, then GMA_LOADED.
        StateTransition adSigSentToRichMediaEnd = new StateTransition(StringDecoder.decode(-576612244387893L), adSigSent, richMediaEnd);

        State mraidJsStart = State.MRAID_JS_START;
        StateTransition richMediaEndToMraidJsStart = new StateTransition(StringDecoder.decode(-576633719224373L), richMediaEnd, mraidJsStart);

        State mraidJsEnd = State.MRAID_JS_END;
        StateTransition mraidJsStartToEnd = new StateTransition(StringDecoder.decode(-576659489028149L), mraidJsStart, mraidJsEnd);

        StateTransition mraidJsEndToLoaded = new StateTransition(StringDecoder.decode(-576165567789109L), mraidJsEnd, gmaLoaded);

        State vastRequestStarted = State.VAST_REQUEST_STARTED;
        // VAST_REQUEST_STARTED branches: straight to GMA_LOADED, or on through
        // VAST_RESPONSE_RECEIVED and VAST_ASSETS_LOADED to VAST_OVERLAY_SHOWN, which has no exit
        // in either table.
        StateTransition vastRequestToLoaded = new StateTransition(StringDecoder.decode(-576199927527477L), vastRequestStarted, gmaLoaded);

        State vastResponseReceived = State.VAST_RESPONSE_RECEIVED;
        StateTransition vastRequestToResponse = new StateTransition(StringDecoder.decode(-576238582233141L), vastRequestStarted, vastResponseReceived);

        State vastAssetsLoaded = State.VAST_ASSETS_LOADED;
        StateTransition vastResponseToAssets = new StateTransition(StringDecoder.decode(-576294416807989L), vastResponseReceived, vastAssetsLoaded);

        State vastOverlayShown = State.VAST_OVERLAY_SHOWN;
        StateTransition vastAssetsToOverlay = new StateTransition(StringDecoder.decode(-576350251382837L), vastAssetsLoaded, vastOverlayShown);

        State sixScreenStart = State.SIX_SCREEN_START;
        State sixScreenEnd = State.SIX_SCREEN_END;
        // The six-screen pair and the AD_SIG_START, AD_SIG_END, GMA_LOADED chain share no state
        // with the other chains here.
        StateTransition sixScreenStartToEnd = new StateTransition(StringDecoder.decode(-576406085957685L), sixScreenStart, sixScreenEnd);

        State adSigStart = State.AD_SIG_START;
        State adSigEnd = State.AD_SIG_END;
        StateTransition adSigStartToEnd = new StateTransition(StringDecoder.decode(-577024561248309L), adSigStart, adSigEnd);

        StateTransition adSigEndToLoaded = new StateTransition(StringDecoder.decode(-577084690790453L), adSigEnd, gmaLoaded);

        // forwardTransitions is built from 16 transitions: twelve passed as separate arguments and
        // four in the trailing array.
        forwardTransitions = EmptyHolder.of(bidSentToLoaded, bidSentToPrepared, bidPreparedToReceived, bidReceivedToUsed,
                bidUsedToRichMediaStart, adSigSentToRichMediaEnd, richMediaEndToMraidJsStart, mraidJsStartToEnd,
                mraidJsEndToLoaded, vastRequestToLoaded, vastRequestToResponse, vastResponseToAssets,
                new StateTransition[]{vastAssetsToOverlay, sixScreenStartToEnd, adSigStartToEnd, adSigEndToLoaded});

        // The reverse table creates its own objects with other names, even for pairs already in
        // forwardTransitions, such as BID_SENT to GMA_LOADED.
        StateTransition revBidSentToLoaded = new StateTransition(StringDecoder.decode(-577144820332597L), bidSent, gmaLoaded);

        // BID_PREPARED to GMA_LOADED exists only in this table, giving the bid chain a direct exit
        // at its second state.
        StateTransition revBidPreparedToLoaded = new StateTransition(StringDecoder.decode(-577166295169077L), bidPrepared, gmaLoaded);
        StateTransition revBidSentToPrepared = new StateTransition(StringDecoder.decode(-577192064972853L), bidSent, bidPrepared);
        StateTransition revBidPreparedToReceived = new StateTransition(StringDecoder.decode(-577213539809333L), bidPrepared, bidReceived);
        StateTransition revBidReceivedToUsed = new StateTransition(StringDecoder.decode(-577239309613109L), bidReceived, bidUsed);
        StateTransition revBidUsedToRichMediaStart = new StateTransition(StringDecoder.decode(-576711028635701L), bidUsed, richMediaStart);
        StateTransition revAdSigSentToRichMediaEnd = new StateTransition(StringDecoder.decode(-576736798439477L), adSigSent, richMediaEnd);


        State adSigPrepared = State.AD_SIG_PREPARED;
        // Here RICH_MEDIA_END continues to AD_SIG_PREPARED instead of the MRAID_JS states, and the
        // chain goes on through AD_SIG_SENT_2, AD_SIG_RECEIVED, SOG_RECEIVED, SOG_BID, SOG_SHOWN
        // and VAST_STARTED.
        StateTransition revRichMediaEndToAdSigPrepared = new StateTransition(StringDecoder.decode(-576758273275957L), richMediaEnd, adSigPrepared);

        State adSigSent2 = State.AD_SIG_SENT_2;
        StateTransition revAdSigPreparedToSent2 = new StateTransition(StringDecoder.decode(-576784043079733L), adSigPrepared, adSigSent2);

        State adSigReceived = State.AD_SIG_RECEIVED;
        StateTransition revAdSigSent2ToReceived = new StateTransition(StringDecoder.decode(-576822697785397L), adSigSent2, adSigReceived);

        State sogReceived = State.SOG_RECEIVED;
        StateTransition revAdSigReceivedToSogReceived = new StateTransition(StringDecoder.decode(-576852762556469L), adSigReceived, sogReceived);


        State sogBid = State.SOG_BID;
        StateTransition revSogReceivedToBid = new StateTransition(StringDecoder.decode(-576895712229429L), sogReceived, sogBid);

        State sogShown = State.SOG_SHOWN;
        StateTransition revSogBidToShown = new StateTransition(StringDecoder.decode(-576934366935093L), sogBid, sogShown);

        State vastStarted = State.VAST_STARTED;
        StateTransition revSogShownToVastStarted = new StateTransition(StringDecoder.decode(-575332344133685L), sogShown, vastStarted);

        // VAST_STARTED leads into VAST_REQUEST_STARTED, so a path from AD_SIG_SENT in this table
        // can reach either GMA_LOADED or VAST_OVERLAY_SHOWN.
        StateTransition revVastStartedToRequest = new StateTransition(StringDecoder.decode(-575370998839349L), vastStarted, vastRequestStarted);
        StateTransition revVastRequestToLoaded = new StateTransition(StringDecoder.decode(-575392473675829L), vastRequestStarted, gmaLoaded);
        StateTransition revVastResponseToAssets = new StateTransition(StringDecoder.decode(-575431128381493L), vastResponseReceived, vastAssetsLoaded);
        StateTransition revVastAssetsToOverlay = new StateTransition(StringDecoder.decode(-575486962956341L), vastAssetsLoaded, vastOverlayShown);
        StateTransition revSixScreenStartToEnd = new StateTransition(StringDecoder.decode(-575542797531189L), sixScreenStart, sixScreenEnd);
        StateTransition revVastRequestToResponse = new StateTransition(StringDecoder.decode(-575061761194037L), vastRequestStarted, vastResponseReceived);
        StateTransition revAdSigEndToLoaded = new StateTransition(StringDecoder.decode(-575117595768885L), adSigEnd, gmaLoaded);
        StateTransition revAdSigStartToEnd = new StateTransition(StringDecoder.decode(-575177725311029L), adSigStart, adSigEnd);


        // reverseTransitions is built from 22 transitions: twelve passed as separate arguments and
        // ten in the trailing array.
        reverseTransitions = EmptyHolder.of(
                revBidSentToLoaded, revBidPreparedToLoaded, revBidSentToPrepared, revBidPreparedToReceived,
                revBidReceivedToUsed, revBidUsedToRichMediaStart, revAdSigSentToRichMediaEnd,
                revRichMediaEndToAdSigPrepared, revAdSigPreparedToSent2, revAdSigSent2ToReceived,
                revAdSigReceivedToSogReceived, revSogReceivedToBid,
                new StateTransition[]{revSogBidToShown, revSogShownToVastStarted, revVastStartedToRequest,
                        revVastRequestToLoaded, revVastResponseToAssets, revVastAssetsToOverlay,
                        revSixScreenStartToEnd, revVastRequestToResponse, revAdSigEndToLoaded, revAdSigStartToEnd}
        );
    }
}
