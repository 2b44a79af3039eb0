/*
 * Bundles rewarded-ad loading and display from AdMob and AppLovin MAX, Retrofit call factories for
 * the backend, Google silent sign-in, in-app credit purchases and navigation helpers into one base
 * activity. The credit balance lives as a string under "credit" in the "fallapp" SharedPreferences
 * file and is mirrored into the TextView with id credit; the ad reward, profile fetch and purchase
 * confirmation paths all update both. GetToken fills token, which getProfile and the purchase
 * handler built in initbp later read, so sign-in has to finish before they run. initbp must run
 * before noCredit, buy or any product row's buy button, because they dereference bp. initAd must
 * run before isAdReady or the fallback branch of showAd, which use rewardedAd.
 */
package com.ixrenia.fallapp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.SkuDetails;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ixrenia.fallapp.api.ApiClient;
import com.ixrenia.fallapp.api.RetrofitAPI;
import com.ixrenia.fallapp.modals.FortunesModal;
import com.ixrenia.fallapp.modals.GLogin;
import com.ixrenia.fallapp.modals.NewsModal;
import com.ixrenia.fallapp.modals.TellersModal;
import com.ixrenia.fallapp.ui.ListActivity;
import com.ixrenia.fallapp.ui.LoginActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements MaxRewardedAdListener {
    /**
     * Static, so one instance is shared by every activity built on this class; it starts with an
     * empty list.
     */
    public static FortunesModal fortunesModals = new FortunesModal(new ArrayList<>());
    public static String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Drawable ids in a fixed order; callers pick icons by index, so reordering an array changes
     * which icon each position shows.
     */
    public int[] konular_images = {R.drawable.ic_love,R.drawable.ic_career,R.drawable.ic_family,R.drawable.ic_friend,R.drawable.ic_health,R.drawable.ic_genel,R.drawable.ic_luck};
    public int[] iliski_images = {R.drawable.ic_single,R.drawable.ic_platonic,R.drawable.ic_flort,R.drawable.ic_iliskivar,R.drawable.ic_ayrilmis,R.drawable.ic_nisanli,R.drawable.ic_evli,R.drawable.ic_dul,R.drawable.ic_bosanmis};
    public int[] is_images = {R.drawable.ic_akademisyen,R.drawable.ic_calismiyor,R.drawable.ic_emekli,R.drawable.ic_evhanimi,R.drawable.ic_kendi_isi,R.drawable.ic_kamu,R.drawable.ic_is_ariyor,R.drawable.ic_ogrenci,R.drawable.ic_ozel_sektor};
    public int[] cinsiyet_images = {R.drawable.ic_male,R.drawable.ic_female};
    /**
     * AdMob rewarded ad. It is null until a load succeeds and is reset to null when a load fails;
     * showAd checks it before falling back to MAX.
     */
    public RewardedAd mRewardedAd;
    AdRequest adRequest;
    private BillingProcessor bp;
    GridView grid;
    /**
     * Product ids in a fixed order. Row i of the product grid buys subs.get(i), so the listing is
     * taken to come back in this same order.
     */
    ArrayList<String> subs;
    /**
     * Google ID token, set only by a successful GetToken; it stays null until then.
     */
    public String token;

    /**
     * Loads an AdMob rewarded ad and stores it in mRewardedAd, tagged with the stored user id,
     * which defaults to "1" here but to "0" in initAd.
     */
    public void loadRewarded(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("fallapp", Context.MODE_PRIVATE);
        String user_id = sharedPreferences.getString("user_id", "1");
        RewardedAd.load(context,"YOUR_ADMOB_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field on failure makes showAd take its MAX branch instead
                        // of showing a stale ad.
                        mRewardedAd=null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd=rewardedAd;
                        // Attaches the user id so the ad network's server-side reward verification
                        // carries it.
                        mRewardedAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(user_id).build());
                    }
                });
    }

    /**
     * Valid only after initAd has created rewardedAd; before that the field is null.
     */
    public boolean isAdReady(){
        return this.rewardedAd.isReady();
    }

    /**
     * Tries AdMob first, then the MAX ad if it is ready, and otherwise shows a toast that no ad is
     * available.
     */
    public void showAd(Activity act){
        if(mRewardedAd!=null){
            // Reward: add 15 credits locally
            mRewardedAd.show(act, rewardItem->{
                Toast.makeText(act,"Hesabınıza altın eklendi!",Toast.LENGTH_SHORT).show();
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fallapp", Context.MODE_PRIVATE);
                // Credit is stored as a decimal string, so it is parsed, raised by 15 and written
                // back; "20" becomes "35". A non-numeric stored value makes parseInt throw.
                String credit = sharedPreferences.getString("credit", "0");
                sharedPreferences.edit().putString("credit",String.valueOf(Integer.parseInt(credit)+15)).apply();
                // Looks up the credit view in this activity and shows the same computed value that
                // was saved.
                TextView credit_text = findViewById(R.id.credit);
                credit_text.setText(String.valueOf(Integer.parseInt(credit)+15));
            });
        }else{
            if(this.rewardedAd.isReady()){
                // A reward on this path reaches onUserRewarded, which shows a toast and does not
                // change the stored credit.
                this.rewardedAd.showAd();
            }else{
                Toast.makeText(this,"Şu anda reklam yok, daha sonra tekrar deneyin",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the MAX user identifier before initializing the SDK, then creates the rewarded ad,
     * registers this activity as its listener and starts the first load. Later loads are driven by
     * the listener callbacks below.
     */
    public void initAd(){
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fallapp", Context.MODE_PRIVATE);
        String user_id = sharedPreferences.getString("user_id", "0");
        AppLovinSdk.getInstance(this).setUserIdentifier(user_id);
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        this.rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID",this);
        this.rewardedAd.setListener(this);
        this.rewardedAd.loadAd();
    }

    /**
     * loadRewarded runs only after MobileAds reports initialization complete, so the first AdMob
     * load never starts before the SDK is ready.
     */
    public void initAdmob(Context context){
        MobileAds.initialize(this, initializationStatus -> {
            loadRewarded(context);
        });
        adRequest = new AdRequest.Builder().build();
    }

    /**
     * Waits wait milliseconds and then opens nextActivityClass. A null wait throws when unboxed,
     * and the no-argument Handler posts to the calling thread's looper, so this must be called
     * from a looper thread.
     */
    public void GoToHandler(Class<?> nextActivityClass, Context mContext,Long wait) {
        long splashTimeOut = wait.longValue();
        new Handler().postDelayed(()->GoTo(nextActivityClass, mContext),splashTimeOut);
    }

    /**
     * Each factory builds a RetrofitAPI proxy and returns an unexecuted Call; nothing is sent
     * until the caller enqueues or executes it.
     */
    public Call<GLogin> CheckVersion(){
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        return retrofitAPI.check_version();
    }
    public Call<NewsModal> NewsHome(){
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        return retrofitAPI.news_home();
    }
    public Call<List<TellersModal>> TellerList(){
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        return retrofitAPI.teller_list();
    }
    public Call<List<NewsModal>> NewsList(Integer page){
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        return retrofitAPI.news_list(page);
    }
    public Call<FortunesModal> Fortunes(String teller_id){
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        return retrofitAPI.fortunes(teller_id);
    }
    /**
     * Arguments pass straight through in the same order, so swapping two String parameters here
     * silently sends the wrong fields.
     */
    public Call<GLogin> Coffee(String file1, String file2, String file3, String token,String teller_id,String is_id,String iliski_id,String konu1_id,String konu2_id,String gender,String birthday,String name){
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        return retrofitAPI.coffee(file1, file2, file3, token,teller_id,is_id,iliski_id,konu1_id,konu2_id,gender,birthday,name);
    }
    public Call<GLogin> Tarot(String token, String teller_id, String is_id, String iliski_id, String konu1_id, String konu2_id, String gender, String birthday, String name){
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        return retrofitAPI.tarot(token, teller_id, is_id, iliski_id, konu1_id, konu2_id, gender, birthday, name);
    }

    /**
     * These GoTo overloads put the strings in extras keyed "tag1" to "tag3", which the target
     * activity has to read by those keys. Being static, they work from any Context.
     */
    public static void GoTo(Class<?> nextActivityClass, Context mContext, String tag1, String tag2, String tag3) {
        Intent intent = new Intent(mContext, nextActivityClass);
        intent.putExtra("tag1", tag1);
        intent.putExtra("tag2", tag2);
        intent.putExtra("tag3", tag3);
        mContext.startActivity(intent);
    }
    public static void GoTo(Class<?> nextActivityClass, Context mContext, String tag1, String tag2) {
        Intent intent = new Intent(mContext, nextActivityClass);
        intent.putExtra("tag1", tag1);
        intent.putExtra("tag2", tag2);
        mContext.startActivity(intent);
    }
    public static void GoTo(Class<?> nextActivityClass, Context mContext, String tag1) {
        Intent intent = new Intent(mContext, nextActivityClass);
        intent.putExtra("tag1", tag1);
        mContext.startActivity(intent);
    }
    public static void GoTo(Class<?> nextActivityClass, Context mContext) {
        mContext.startActivity(new Intent(mContext, nextActivityClass));
    }

    /**
     * Needs the current layout to contain frameContainer. Naming the back-stack entry with
     * fr.toString() lets Back undo the replacement.
     */
    public void replaceFragment(Fragment fr){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameContainer, fr);
        transaction.addToBackStack(fr.toString());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    /**
     * Click handler with a View parameter. It opens ListActivity, as Tarot(View) and news(View)
     * also do, and the three differ only in the "type" extra.
     */
    public void coffee(View view) {
        Intent intent = new Intent(view.getContext(), ListActivity.class);
        intent.putExtra("type","coffee");
        startActivity(intent);
    }
    public void Tarot(View view) {
        Intent intent = new Intent(view.getContext(), ListActivity.class);
        intent.putExtra("type","tarot");
        startActivity(intent);
    }
    public void news(View view) {
        Intent intent = new Intent(view.getContext(), ListActivity.class);
        intent.putExtra("type","newslist");
        startActivity(intent);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Silent Google sign-in. On success it stores the ID token and, when load_profile equals 1,
     * fetches the profile; on failure it signs out and opens LoginActivity. A null load_profile
     * throws when unboxed for the comparison.
     */
    public void GetToken(Activity act, Integer load_profile){
        // requestIdToken with the web client id is what makes getIdToken return a token rather
        // than null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(act.getString(R.string.default_web_client_id)).requestEmail().build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(act, gso);
        mGoogleSignInClient.silentSignIn().addOnSuccessListener(act, googleSignInAccount -> {
                    token = googleSignInAccount.getIdToken();
                    if(load_profile==1){
                        getProfile();
                    }
        }).addOnFailureListener(act, e -> {
            // Signing out clears the cached account before the user is sent to log in again.
            mGoogleSignInClient.signOut();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        });
    }

    /**
     * Sends the current token to the profile endpoint and, on a non-null body, saves and displays
     * its credit string; a network failure leaves the previous balance unchanged.
     */
    public void getProfile(){
        SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences("fallapp", Context.MODE_PRIVATE).edit();
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        Call<GLogin> call = retrofitAPI.profile(token);
        call.enqueue(new Callback<GLogin>() {
            @Override
            public void onResponse(Call<GLogin> call, Response<GLogin> response) {
                if(response.body()!=null){
                    edit.putString("credit", response.body().getCredit());
                    edit.apply();
                    TextView credit = findViewById(R.id.credit);
                    credit.setText(response.body().getCredit());
                }
            }

            @Override
            public void onFailure(Call<GLogin> call, Throwable t) {
            }
        });
    }

    public void initbp(){
        // On a completed purchase, reports it through setCredit and then consumes the product so
        // the same id can be bought again. setCredit is filled by position, so the product id goes
        // into token_id, token into user_id and responseData into product_time.
        bp = new BillingProcessor(this, getString(R.string.licance_key), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, PurchaseInfo details) {
                if(details!=null){
                    setCredit(details.purchaseData.productId,BaseActivity.this.token,details.purchaseData.orderId,details.purchaseData.purchaseToken,productId,details.signature,details.responseData);
                    bp.consumePurchaseAsync(productId, new BillingProcessor.IPurchasesResponseListener() {
                        @Override
                        public void onPurchasesSuccess() {

                        }

                        @Override
                        public void onPurchasesError() {

                        }
                    });
                }
            }
            @Override
            public void onPurchaseHistoryRestored() {
            }
            @Override
            public void onBillingError(int errorCode, Throwable error) {
                // Every billing error gets the same generic toast; errorCode and error are not
                // shown.
                Toast.makeText(BaseActivity.this,"ERROR!",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onBillingInitialized() {
            }
        });
    }

    /**
     * Shows the product dialog with the nocredit notice and no back or outside-touch dismissal, so
     * only the close button or a listing error closes it. If billing is not initialized or
     * one-time purchases are unsupported, no dialog appears.
     */
    public void noCredit(){
        final Dialog dialog = new Dialog(this);
        // getWindow and requestWindowFeature are called before setContentView, since a window
        // feature cannot be requested after content is set.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.products);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        dialog.findViewById(R.id.close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        TextView noCreditr = dialog.findViewById(R.id.nocredit);
        noCreditr.setVisibility(View.VISIBLE);
        // Reassigns the shared grid field to this dialog's grid; loadProductToRecylerView fills
        // whichever dialog was opened most recently.
        grid = dialog.findViewById(R.id.grid);
        // Rebuilt on each call, so the grid's buy buttons always index these five ids.
        this.subs = new ArrayList<>();
        subs.add("sub1");
        subs.add("sub2");
        subs.add("sub3");
        subs.add("sub4");
        subs.add("sub5");

        if (bp.isInitialized() && bp.isOneTimePurchaseSupported()) {
            bp.getPurchaseListingDetailsAsync(subs, new BillingProcessor.ISkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(List<SkuDetails> list) {
                    // The loading indicator stays visible until the product details arrive; a
                    // listing error closes the dialog instead.
                    dialog.findViewById(R.id.loading).setVisibility(View.GONE);
                    loadProductToRecylerView(list);
                }

                @Override
                public void onSkuDetailsError(String s) {
                    dialog.dismiss();
                }
            });
            // show runs right after the asynchronous request starts, so the dialog opens with its
            // loading indicator and fills in later.
            dialog.show();
        }
    }

    /**
     * Same flow as noCredit, except that this dialog can be dismissed with Back or an outside
     * touch and has no nocredit notice.
     */
    public void buy(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.products);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        dialog.findViewById(R.id.close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        grid = dialog.findViewById(R.id.grid);
        this.subs = new ArrayList<>();
        subs.add("sub1");
        subs.add("sub2");
        subs.add("sub3");
        subs.add("sub4");
        subs.add("sub5");

        if (bp.isInitialized() && bp.isOneTimePurchaseSupported()) {
            bp.getPurchaseListingDetailsAsync(subs, new BillingProcessor.ISkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(List<SkuDetails> list) {
                    dialog.findViewById(R.id.loading).setVisibility(View.GONE);
                    loadProductToRecylerView(list);
                }

                @Override
                public void onSkuDetailsError(String s) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Reports a purchase to the backend behind a non-cancelable progress dialog. A non-null reply
     * code other than "1" is taken as the new balance, then saved, shown and refreshed through
     * getProfile; a code of "50" sets credit to "50", while "1" leaves the balance untouched.
     */
    public void setCredit(String token_id, String user_id, String order_id, String purchase_token,String productid, String signature,String product_time){
        ProgressDialog progressDialog= new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Alınıyor...");
        SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences("fallapp", Context.MODE_PRIVATE).edit();
        RetrofitAPI retrofitAPI = ApiClient.getClient().create(RetrofitAPI.class);
        // The dialog is shown before the request is enqueued, and both callbacks dismiss it, so it
        // closes whether the call succeeds or fails.
        progressDialog.show();
        Call<GLogin> call = retrofitAPI.setcredit(token_id, user_id, order_id, purchase_token,productid, signature,product_time);
        call.enqueue(new Callback<GLogin>() {
            @Override
            public void onResponse(Call<GLogin> call, Response<GLogin> response) {
                GLogin data = response.body();
                if(data!=null&&data.getCode()!=null){
                    if(!data.getCode().equals("1")){
                        edit.putString("credit", data.getCode());
                        edit.apply();
                        TextView credit = findViewById(R.id.credit);
                        credit.setText(data.getCode());
                        getProfile();
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<GLogin> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    private void loadProductToRecylerView(List<SkuDetails> products) {
        CustomList customList = new CustomList(products);
        // Clearing the adapter first makes the grid drop its old rows before the new adapter is
        // attached.
        grid.setAdapter(null);
        grid.setAdapter(customList);
    }

    /**
     * Adapter with one grid row per SkuDetails. getItem returns null and getItemId returns 0, so
     * only the position identifies a row.
     */
    public class CustomList extends BaseAdapter {
        List<SkuDetails> skuDetails;
        public CustomList(List<SkuDetails> skuDetails){
            this.skuDetails=skuDetails;
        }
        @Override
        public int getCount() {
            return skuDetails.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on every call and ignores the recycled view passed in.
            View listViewItem = getLayoutInflater().inflate(R.layout.product, null, true);
            TextView textViewName = listViewItem.findViewById(R.id.title);
            TextView tag_text = listViewItem.findViewById(R.id.tag_text);
            CardView buy = listViewItem.findViewById(R.id.buy);
            CardView tag = listViewItem.findViewById(R.id.tag);

            buy.setOnClickListener(v -> {
                if (bp.isInitialized()) {
                    // Buys by position, so row i buys subs.get(i).
                    bp.purchase(BaseActivity.this, subs.get(i));
                }
            });
            // Uses the first whitespace-separated word of the title plus the price: a title "100
            // Credits" priced "9.99" yields "100 kredi (9.99)".
            String name = skuDetails.get(i).title.split("\\s+")[0] +" kredi (" + skuDetails.get(i).priceText+")";
            textViewName.setText(name);
            // Only positions 3 and 4 get a visible badge with fixed text; other rows keep the
            // layout's default tag visibility.
            if(i==3){
                tag.setVisibility(View.VISIBLE);
                tag_text.setText("En çok tercih edilen");
            }else if(i==4){
                tag.setVisibility(View.VISIBLE);
                tag_text.setText("En uygun seçenek");
            }
            return listViewItem;
        }
    }

    /**
     * Counts consecutive MAX load failures; onAdLoaded resets it to zero.
     */
    private int retryAttempt;
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Toast.makeText(this,"+Puan hesabınıza eklendi",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        retryAttempt = 0;
    }
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Retry with exponential backoff, capped at 64 seconds
        retryAttempt++;
        // The delay in seconds is 2 raised to min(6, retryAttempt): the first failure waits 2 s
        // and the third 8 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
        new Handler().postDelayed(() -> rewardedAd.loadAd(), delayMillis );
    }
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Starts a new load after a display failure so another ad can be ready for the next
        // showAd.
        rewardedAd.loadAd();
    }
    @Override
    public void onAdDisplayed(final MaxAd ad)
    {
    }
    @Override
    public void onAdClicked(final MaxAd ad) {}
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Reloads once the shown ad is closed, because a MAX rewarded ad is used for a single
        // display.
        rewardedAd.loadAd();
    }
    @Override
    public void onRewardedVideoStarted(final MaxAd ad)
    {
    }
    @Override
    public void onRewardedVideoCompleted(final MaxAd ad)
    {
    }
    /**
     * Declared last but usable by every method above. It stays null until initAd assigns it.
     */
    private MaxRewardedAd rewardedAd;
}
