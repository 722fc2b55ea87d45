package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

/**
 * The two buttons of the add-event dialog. Choice 0 opens the calendar's new-event screen filled
 * from the request; any other choice reports the refusal back to the web view.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    /** The failure reported when the user turns the event down. */
    static final String DECLINED = "declined by the user";

    public final AdParams request;
    public final int choice;

    public ChoiceListener(AdParams request, int choice) {
        this.request = request;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (choice != 0) {
            request.reportFailure(DECLINED);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.DESCRIPTION, request.primaryUrl);
        intent.putExtra(CalendarContract.Events.TITLE, request.secondaryUrl);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, request.sourceTag);
        // A time the ad did not give (-1) is left for the user to pick.
        if (request.startMillis > -1) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, request.startMillis);
        }
        if (request.endMillis > -1) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, request.endMillis);
        }
        request.context.startActivity(intent);
    }
}
