/*
 * Shows the text-size dialog with a banner ad and plus and minus buttons. Both buttons go to the
 * host's shared buttonListener, which has to tell them apart by the clicked view.
 */
package app.core;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.syrovia.reading_project.R;
import com.kakao.adfit.ads.ba.BannerAdView;

public final class TextSizeDialogClickListener implements View.OnClickListener
{
    public final DialogHelper host;

    @Override
    public final void onClick(View v)
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(host.context);
        View dialogLayout = host.inflater.inflate(R.layout.dialog_set_textsize, null);

        BannerAdView mAdView = dialogLayout.findViewById(R.id.adView_toast_textsize);
        host.loadBanner(AppState.application.getString(R.string.kaad_toast), mAdView);

        builder.setView(dialogLayout);
        Dialog textsizeDialog = builder.create();
        textsizeDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        textsizeDialog.show();

        // Here the buttons are wired after show(). They are looked up in the inflated layout,
        // which exists whether or not the dialog is visible.
        ImageView plus = dialogLayout.findViewById(R.id.size_plus);
        ImageView minus = dialogLayout.findViewById(R.id.size_minus);
        plus.setOnClickListener(host.buttonListener);
        minus.setOnClickListener(host.buttonListener);
    }

    public TextSizeDialogClickListener(DialogHelper host) {
        this.host = host;
    }
}
