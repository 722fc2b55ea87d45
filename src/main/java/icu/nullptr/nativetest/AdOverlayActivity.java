package icu.nullptr.nativetest;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import unnamed.ObjectWrapper;
import unnamed.OverlayActivity;

/**
 * Hosts a full-screen ad: started with an overlay parcel in its intent, it hands each step of its
 * life to the overlay that shows the parcel's ad, which finishes it when the ad closes.
 */
public final class AdOverlayActivity extends Activity {
    private OverlayActivity overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overlay = new OverlayActivity(this, 1);
        this.overlay.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.overlay.onResumeIfPaused();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.overlay.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.overlay.onResume();
    }

    @Override
    protected void onPause() {
        this.overlay.onHide();
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.overlay.onPause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.overlay.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        this.overlay.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (this.overlay.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.overlay.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.overlay.onConfigurationChanged(new ObjectWrapper(newConfig));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.overlay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
