/*
 * Builds the purchase screen, wires its three buttons to click listeners, and owns a
 * BillingProcessor that reports back through the IBillingHandler callbacks. A purchase or a
 * restored history ends with AppState.adRemoved set and RESULT_OK returned to the caller. A
 * purchase also schedules MainRefreshRunnable and records an entry in Firebase Realtime Database.
 * RestoreHistoryTask loads owned purchases from Google off the main thread and then calls
 * onPurchaseHistoryRestored. The processor is released in onDestroy, so it must not be used after
 * the activity is destroyed.
 */
package com.syrovia.reading_project.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.AppState;
import app.audio.MainRefreshRunnable;
import app.audio.ProPurchaseClickListener;
import app.audio.PurchaseStartClickListener;
import app.audio.SubscriptionClickListener;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.bumptech.glide.Glide;
import com.syrovia.reading_project.R;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.ref.WeakReference;

/**
 * Shows purchase and subscription options and updates AppState.adRemoved from the Google Play
 * billing state.
 */
public class PurchaseActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Created in onCreate and read by RestoreHistoryTask on its worker thread; it stays null if
     * setup failed before it was built.
     */
    public BillingProcessor billingProcessor;

    public static final int NO_RESULT = 0;

    public AsyncTask restoreTask;
    public Button buyButton,buyProButton,restoreButton;
    public ImageView purchaseImage;
    public ImageView foxImage;
    public TextView messageText;
    public RadioGroup radioGroup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // An OutOfMemoryError anywhere in setup, for example while inflating the layout or loading
        // images, shows a toast and closes the screen.
        try {
            setContentView(R.layout.activity_purchase);
            buyProButton = (Button)findViewById(R.id.purchase_btn_buypro);
            restoreButton = (Button)findViewById(R.id.purchase_btn_restore);
            buyButton = (Button)findViewById(R.id.purchase_btn_buypro_buy);
            // Google Play license key (base64 RSA public key)
            billingProcessor = new BillingProcessor(this, "YOUR_LICENSE_KEY",this);
            billingProcessor.initialize();
            try {
                //구매복원 이벤트 처리
                restoreButton.setOnClickListener(new PurchaseStartClickListener(this));
            } catch (NullPointerException e){
                Toast.makeText(this, "메모리가 부족합니다.\n앱을 다시 시작해주세요.", Toast.LENGTH_LONG).show();
                finish();
            }

            messageText = (TextView) findViewById(R.id.purchase_tv);
            purchaseImage = (ImageView)findViewById(R.id.purchase_img);
            Glide.with(this).load(R.drawable.ic_512).into(purchaseImage);
            foxImage = (ImageView)findViewById(R.id.purchase_fox);
            Glide.with(this).load(R.drawable.fox_1).into(foxImage);
            foxImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true for every action consumes the touch, so after ACTION_DOWN the
                    // view keeps receiving MOVE and UP events; DOWN loads the first fox image and
                    // the later events load the second.
                    switch(motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            //눌렀을 때, 메시지 바꾸기
                            messageText.setText("앍!");
                            //눌렀을 때 이미지 바꾸기
                            Glide.with( PurchaseActivity.this ).load(R.drawable.fox_1).into(foxImage);
                            // On press the fox pops a random word (as on the Words tab), 200 px
                            // above the centre, and its image and message are swapped.
                            AppState.application.tabManager.showRandomWord(-200);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Glide.with(PurchaseActivity.this).load(R.drawable.fox_2).into(foxImage);
                            break;
                        case MotionEvent.ACTION_UP:
                            Glide.with(PurchaseActivity.this).load(R.drawable.fox_2).into(foxImage);
                            break;
                    }
                    return true;
                }
            });

            radioGroup = (RadioGroup)findViewById(R.id.rg);
            try {
                buyProButton.setOnClickListener(new SubscriptionClickListener(this));
                buyButton.setOnClickListener(new ProPurchaseClickListener(this));
            } catch(NullPointerException e){
                Toast.makeText(this, "메모리가 부족합니다.\n앱을 다시 시작해주세요.", Toast.LENGTH_LONG).show();
                finish();
            }
        }catch(OutOfMemoryError e){
            Toast.makeText(this, "메모리가 부족합니다.\n앱을 다시 시작해주세요.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public void updatePurchaseState(){
        // Stored reward expiry in epoch milliseconds; the default 0 means no reward, since the
        // current time is always later.
        AppState.rewardTime = AppState.application.settings.prefs.getLong("rewardTime", 0);
        //크레딧이 남아 있거나 한번이라도 구매한 이력이 있으면 true
        long now = System.currentTimeMillis();
        // Any one of the listed one-time products or subscriptions, or an unexpired reward, is
        // enough to remove ads.
        AppState.adRemoved = billingProcessor.isPurchased("eng_pro_new")
                || billingProcessor.isPurchased("eng_pro")
                || billingProcessor.isPurchased("eng_pro_buy")
                || billingProcessor.isSubscribed("pro_sub")
                || billingProcessor.isSubscribed("newsub_1")
                || billingProcessor.isSubscribed("newsub_3")
                || billingProcessor.isSubscribed("newsub_6")
                || billingProcessor.isSubscribed("newsub_12")
                || now < AppState.rewardTime;
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails purchaseResult) {
        AppState.showMessage("구매 완료");
        String message;
        // Checks run in order and the first match shows a thank-you toast and sets adRemoved; if
        // none matches, adRemoved is left as it was, but the refresh, RESULT_OK and database write
        // below still happen.
        if(billingProcessor.isSubscribed("pro_sub")) {
            message = "구독해주셔서 감사합니다.\n앱을 재시작합니다.";
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            AppState.adRemoved = true;
        }else if(billingProcessor.isSubscribed("newsub_1")) {
        message = "구독해주셔서 감사합니다.\n앱을 재시작합니다.";
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        AppState.adRemoved = true;
        } else if(billingProcessor.isSubscribed("newsub_3")) {
        message = "구독해주셔서 감사합니다.\n앱을 재시작합니다.";
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        AppState.adRemoved = true;
        } else if(billingProcessor.isSubscribed("newsub_6")) {
        message = "구독해주셔서 감사합니다.\n앱을 재시작합니다.";
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        AppState.adRemoved = true;
        } else if(billingProcessor.isSubscribed("newsub_12")) {
        message = "구독해주셔서 감사합니다.\n앱을 재시작합니다.";
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        AppState.adRemoved = true;
        } else if(billingProcessor.isPurchased("eng_pro_new")){
            message = "구매해주셔서 감사합니다.\n앱을 재시작합니다.";
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            AppState.adRemoved = true;
        }

        // new Handler() binds to the looper of the thread running this callback, so
        // MainRefreshRunnable runs there 1.5 s later.
        new Handler().postDelayed(MainRefreshRunnable.instance, 1500);
        setResult(Activity.RESULT_OK);
        try {
            // Any failure of this database write is ignored so it cannot interrupt the rest of the
            // purchase handling.
            FirebaseDatabase.getInstance().getReference().child("구매 완료").push().setValue("구매 완료 347");
        } catch (Exception ignored){}
    }

    @Override
    public void onPurchaseHistoryRestored() {
        updatePurchaseState();
        // Only a positive result is announced; when nothing is owned, the activity stays open
        // without setting a result.
        if(AppState.adRemoved) {
            Toast.makeText(AppState.application, "구매를 복원했습니다.", Toast.LENGTH_LONG).show();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The processor consumes the results of its own purchase flows; any other result goes to
        // the default handling.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (billingProcessor != null) billingProcessor.release();
        super.onDestroy();
    }

    /**
     * Holds the activity through a WeakReference so a running task does not keep a finished
     * activity in memory; each step re-reads the reference and gives up if it is gone.
     */
    public static class RestoreHistoryTask extends AsyncTask<Void, Void, Boolean> {

        public final WeakReference<PurchaseActivity> activityRef;

        public RestoreHistoryTask(final PurchaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            final PurchaseActivity activity = activityRef.get();
            if (activity != null) //액티비티 잡혔으면
            Toast.makeText(activity, "구매를 복원했습니다.", Toast.LENGTH_SHORT).show();
            else cancel(false);
        }

        @Override
        public Boolean doInBackground(Void... params) {
            final PurchaseActivity activity = activityRef.get();
            // Runs on the AsyncTask worker thread, keeping the call to Google off the main thread.
            if (activity != null) return activity.billingProcessor.loadOwnedPurchasesFromGoogle();
            // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the null
            // returned here is never delivered.
            cancel(false);
            return null;
        }

        @Override
        public void onPostExecute(final Boolean result) {
            super.onPostExecute(result);
            final PurchaseActivity activity = activityRef.get();
            // A null result is ignored; true hands over to onPurchaseHistoryRestored, and false
            // shows a failure toast.
            if (activity != null && result != null) {
                if (result)
                    activity.onPurchaseHistoryRestored();
                else Toast.makeText(activity, "구매내역을 복원하지 못했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case android.R.id.home: {
                finish();
            }
        }
        // A home press still falls through to the superclass, whose return value is passed back.
        return super.onOptionsItemSelected(item);
    }



}
