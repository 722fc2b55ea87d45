/*
 * Dialog button handler that maps the clicked id onto five configured button ids and acts on the
 * shared task state. The feedback button builds a text from the state's query string and shows it
 * in a second alert, but only for an Activity context. Close and rate queue TaskRunnable codes 3
 * and 1 on the default executor. Review and later either run TaskRunnable codes 6 and 0 on the CPU
 * executor when the feature is enabled, or queue an ExecutorTask with codes 0 and 1 on the default
 * executor, handing it the CPU executor.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Set;

public final class DialogClickListener implements DialogInterface.OnClickListener {
        public final CancelableTask state;
        public final int feedbackButton;
        public final int closeButton;
        public final int rateButton;
        public final int reviewButton;
        public final int laterButton;

        public DialogClickListener(
                CancelableTask CancelableTask,
                int feedbackButton,
                int closeButton,
                int rateButton,
                int reviewButton,
                int laterButton) {
            this.state = CancelableTask;
            this.feedbackButton = feedbackButton;
            this.closeButton = closeButton;
            this.rateButton = rateButton;
            this.reviewButton = reviewButton;
            this.laterButton = laterButton;
        }

        @Override
        public final void onClick(DialogInterface dialog, int id) {
            CancelableTask state = this.state;
            // Ids are checked in this order, so if two configured ids are equal the earlier branch
            // wins; an unmatched id does nothing.
            if (id == feedbackButton) {
                Context context = state.context;
                // The dialog is built only from an Activity context; any other context just logs a
                // warning and nothing is shown.
                if (!(context instanceof Activity)) {
                    Logger.w(StringDecoder.decode(-154438434027573L));
                } else {
                    String feedbackKey = (state.queryString);
                    String feedback;
                    // A null or empty query string shows a fixed decoded message instead of parsed
                    // parameters.
                    if (TextUtils.isEmpty(feedbackKey)) {
                        feedback = StringDecoder.decode(-154090541676597L);
                    } else {
                        // The raw string has a decoded pattern replaced before it is parsed as an
                        // encoded query.
                        Uri feedbackUri =
                                new Uri.Builder()
                                        .encodedQuery(feedbackKey.replaceAll(StringDecoder.decode(-154846455920693L), StringDecoder.decode(-154859340822581L)))
                                        .build();

                        StringBuilder result = new StringBuilder();
                        BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
                        // Parameters come back in a HashMap, so the text follows hash order, not
                        // query order.
                        HashMap queryParams = BrowserUtils.getQueryParameters(feedbackUri);
                        for (String key : (Set<String>) queryParams.keySet()) {
                            StringHelpers.appendTextThenText(result, key, -154876520691765L);
                            StringHelpers.appendTextThenText(result, (String) queryParams.get(key), -154893700560949L);
                        }
                        // trim strips outer whitespace; a result that is blank after trimming
                        // falls back to a fixed message.
                        feedback = result.toString().trim();
                        if (TextUtils.isEmpty(feedback)) {
                            feedback = StringDecoder.decode(-154906585462837L);
                        }
                    }

                    BrowserUtils utils = AppGlobals.INSTANCE.browserUtils;
                    AlertDialog.Builder alertDialogBuilder =
                            BrowserUtils.createAlertDialogBuilder(context);
                    alertDialogBuilder.setMessage(feedback);
                    alertDialogBuilder.setTitle(StringDecoder.decode(-154180735989813L));

                    // The positive button receives the same text that is shown.
                    MessageClickListener positiveButtonClickListener =
                            new MessageClickListener(0, state, feedback);

                    alertDialogBuilder.setPositiveButton(
                            StringDecoder.decode(-154794916313141L), positiveButtonClickListener);
                    DismissListener negativeButtonClickListener =
                            new DismissListener();
                    alertDialogBuilder.setNegativeButton(
                            StringDecoder.decode(-154820686116917L), negativeButtonClickListener);
                    alertDialogBuilder.create().show();
                }
            } else if (id == closeButton) {
                Logger.d(StringDecoder.decode(-154996779776053L));
                    // Close queues task code 3 on the default executor.
                    ExecutorHolder.defaultExecutor.execute(
                            new TaskRunnable(state, 3));
                
            } else if (id == rateButton) {
                Logger.d(StringDecoder.decode(-154618822654005L));
                
                    // Rate queues task code 1 on the default executor.
                    ExecutorHolder.defaultExecutor.execute(
                            new TaskRunnable(state, 1));
                    
            } else if (id == reviewButton) {
                
                Executor2 cpuExecutor = ExecutorHolder.cpuExecutor;
                Executor2 defaultExecutor = ExecutorHolder.defaultExecutor;
               
                // When enabled, task code 6 runs directly on the CPU executor; otherwise an
                // ExecutorTask with code 0 is queued on the default executor and given the CPU
                // executor.
                if (state.featureState.isEnabled()) {
                    cpuExecutor.execute(
                            new TaskRunnable(state, 6));
                } else {
                    defaultExecutor.execute(
                            new ExecutorTask(
                                    state, cpuExecutor, 0));
                    
                }
            } else if (id == laterButton) {
                Executor2 cpuExecutor = ExecutorHolder.cpuExecutor;
                Executor2 defaultExecutor = ExecutorHolder.defaultExecutor;
                // Same split as review, with task code 0 on the CPU path and ExecutorTask code 1
                // on the other.
                if (state.featureState.isEnabled()) {
                    cpuExecutor.execute(
                            new TaskRunnable(state, 0));
                  
                } else {
                    defaultExecutor.execute(
                            new ExecutorTask(
                                    state, cpuExecutor, 1));
                   
                }
            }
        }
    }
