/*
 * Shows a dialog with a banner ad, four arrow buttons and a center button for adjusting a
 * position. Every button is routed to the host's single buttonListener, so that listener has to
 * tell the buttons apart by the clicked view.
 */
package app.core;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;

public final class LocationDialogClickListener implements View.OnClickListener
{
    public final DialogHelper host;
    public final LayoutInflater inflater;

    @Override
    public final void onClick(View v)
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(host.context);
        View dialogLayout = inflater.inflate(R.layout.dialog_set_location, null);

        BannerAdView mAdView = dialogLayout.findViewById(R.id.adView_toast_location);
        // The ad unit id is read from a string resource, and the banner view is handed to
        // loadBanner before the dialog is shown.
        host.loadBanner(host.activity.getString(R.string.kaad_toast), mAdView);

        ImageView down = dialogLayout.findViewById(R.id.down_button);
        ImageView up = dialogLayout.findViewById(R.id.up_button);
        ImageView left = dialogLayout.findViewById(R.id.left_button);
        ImageView right = dialogLayout.findViewById(R.id.right_button);
        TextView center = dialogLayout.findViewById(R.id.center_button);

        down.setOnClickListener(host.buttonListener);
        up.setOnClickListener(host.buttonListener);
        left.setOnClickListener(host.buttonListener);
        right.setOnClickListener(host.buttonListener);
        center.setOnClickListener(host.buttonListener);

        builder.setView(dialogLayout);
        Dialog locationDialog = builder.create();
        // The animation style is set on the window attributes after create() and before show(),
        // because the window exists only once the dialog has been created.
        locationDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        locationDialog.show();
    }

    public LocationDialogClickListener(DialogHelper host, LayoutInflater inflater)
    {
        this.host = host;
        this.inflater = inflater;
    }
}
