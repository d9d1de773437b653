/*
 * Shows a two-column grid of app entries behind a shimmer placeholder. onCreate registers a local
 * receiver for the "LOAD_ADAPTER_ACTION" action, starts the shimmer and asks AppsListLoader for
 * the list, passing it the same action string. When that broadcast arrives, showAdapterList hides
 * the shimmer and binds the list to the RecyclerView. The screen is kept on while the activity is
 * in the foreground.
 */
package com.brisania.earphonemodeoffon.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brisania.earphonemodeoffon.R;
import com.brisania.earphonemodeoffon.adshelper.AdsConfig;
import com.brisania.earphonemodeoffon.adshelper.AdsLoader;

import java.util.ArrayList;

public final class DravoZoActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerFrameLayout;
    private AppsAdapter dravoZoAdapter;
    private ArrayList<Apps> apps;
    private AdsLoader adsLoader;

    private TextView noDataText;

    private final BroadcastReceiver adapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to this action, so the check only guards against
            // other intents reaching the receiver.
            if ("LOAD_ADAPTER_ACTION".equals(intent.getAction())) {
                showAdapterList();
            }
        }
    };


    private void showAdapterList() {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        // Uses whatever the apps field holds when the broadcast arrives, so it relies on onCreate
        // having assigned it.
        dravoZoAdapter = new AppsAdapter(apps);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(dravoZoAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(DravoZoActivity.this, 2));
        recyclerView.hasFixedSize();
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_ads);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Registered before the loader is created so that a broadcast on this action sent from it
        // is not missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(adapterReceiver,
                new IntentFilter("LOAD_ADAPTER_ACTION"));

        adsLoader = new AdsLoader(this.getApplicationContext());
        new AdsConfig();

        // Initializing views
        noDataText = findViewById(R.id.no_data_loaded);
        recyclerView = findViewById(R.id.recyclerView_dravoZo);
        // INVISIBLE keeps the grid's layout space while the shimmer shows; showAdapterList makes
        // it visible.
        recyclerView.setVisibility(View.INVISIBLE);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        shimmerFrameLayout.startShimmer();

        try{
            // This action string must match the filter above and the check in the receiver, or the
            // grid is never shown.
            apps = new AppsListLoader(DravoZoActivity.this,
                        "LOAD_ADAPTER_ACTION").loadApps();

        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the manager stops holding this receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(adapterReceiver);
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here and re-added in onResume, so the screen stays on only while the activity is
        // in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


}
