/*
 * Shows one WebView screen inside an action-bar activity. onCreate styles the action bar and
 * configures the WebView. It then loads one of three things: an asset page named by the launching
 * intent, the saved history, or a default URL from a string resource. The refresh menu item
 * reloads the page, and showProgress and hideProgress can swap it for a spinner. Lifecycle
 * callbacks notify ActivityLifecycleHelper and pause or resume the WebView and cookie syncing.
 * onCreate must run first, because it sets webView and creates the CookieSyncManager instance
 * those callbacks use.
 */
package com.mivorio.dev626920.app604466;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website380939 extends SherlockActivity {

	/**
	 * -1 marks the theme as unset; onCreate resolves it once through ActionBarHelper, and onStart
	 * reapplies it each time the activity becomes visible.
	 */
	int actionBarTheme = -1;
	
	private int cachedIndex = -1;

	private MenuItem refreshMenuItem;
	
	boolean unusedFlag = false;
	
	private static ResourceFinder resourceFinder = new ResourceFinder();

    WebView webView;
	
    /**
     * Read only when the menu is built: if true, the refresh item is replaced by the progress view
     * right after inflation, covering a progress state set before the menu existed.
     */
    boolean progressShowing = false;	
	boolean geolocationEnabled = false;

	/**
	 * One flag drives four settings in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true so the refresh case reports handled; the default case clears it only when
		// both ActionBarHelper and the superclass decline the item.
		boolean handled = true;
		
		switch (item.getItemId()) {
		
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
				
			default:
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					if (!super.onOptionsItemSelected(item)) {
						handled = false;
					}
				}
				break;
		}
		
		return handled;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();

		inflater.inflate(R.menu.webview_options_menu, menu);
	
        ActionBarHelper.inflateExtras(inflater, menu);
		
		refreshMenuItem = menu.findItem(R.id.refresh);
		
		if (progressShowing) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	/** Shows an indeterminate progress view in place of the refresh menu item */
	protected final void showProgress() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/** Restores the refresh menu item's default view */
	protected final void hideProgress() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(null);
		}
	}

	
	@Override
	public void onBackPressed() {

		ActivityLifecycleHelper.notifyBackPressed(this);

		super.onBackPressed();
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.website380939);
        
        if (actionBarTheme == -1) {
			actionBarTheme = ActionBarHelper.resolveActionBarTheme(this);
		}
	
        ActionBar actionBar = getSupportActionBar();
        
		if (actionBar != null) {
			
			ActionBarHelper.applyActionBarStyle(actionBar, false, resourceFinder.findResource(this, "button_grid"));
						
			ActionBarHelper.applyActionBarTheme(this, actionBar, actionBarTheme);
		}
		
        CookieSyncManager.createInstance(this);
       
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website380939ChromeClient(this, (byte) 0));
               
        if (geolocationEnabled) { webView.getSettings().setGeolocationEnabled(true);}
        
        webView.setWebViewClient(new Website380939ViewClient(this, (byte) 0));
        
        webView.getSettings().setJavaScriptEnabled(true);
    	
    	webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
         
    	webView.getSettings().setLightTouchEnabled(true);
         
    	webView.getSettings().setDatabaseEnabled(true);
         
    	webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
         
    	webView.getSettings().setDomStorageEnabled(true);

    	// Plugin state is set only above API level 7, since older platforms lack this setting.
    	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
    		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    	}
    	
    	//Zoom and viewport settings
    	webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    	webView.getSettings().setSupportZoom(zoomEnabled);
    	webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    	webView.getSettings().setUseWideViewPort(zoomEnabled);
    	
    	webView.setDownloadListener(new Website380939DownloadListener(this));
       
    	//Message passing from Navigation
    	String url ="";
		boolean pageLoaded = false;
		
		Intent intent = getIntent();
		
		if (intent != null) {
			url = intent.getStringExtra("com.mivorio.dev626920.app604466.NAVIGATION_PAGE");
		}
		
		if (url != null && !url.equals("")) {		
			url = "file:///android_asset/Website380939" + url;
			webView.loadUrl(url);
			pageLoaded = true;
		}
		
		// A navigation extra wins over saved state; otherwise the WebView history is restored
		// after recreation, and only a fresh start loads the default page from the string
		// resource.
		if (!pageLoaded) {
			if (savedInstanceState!=null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website380939_webview_content));
			}
		}
		
		SessionTracker.track(this);
    }
    
    
    
    //Calls a no-argument WebView method by name; ignored if it is unavailable
    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                WebView.class.getMethod(name).invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {                
            }
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks the WebView history; only when there is none does it fall
        // through to the default activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    

    @Override
	protected void onStart() {
		super.onStart();

		ActivityLifecycleHelper.notifyStart(this);

		ActionBarHelper.updateActionBarTheme(getSupportActionBar(), actionBarTheme);
	}

	@Override
	protected void onStop() {
		super.onStop();

		ActivityLifecycleHelper.notifyStop(this);
	}
    
	
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);        
    }
    
    
    @Override
	protected void onPause() {

		ActivityLifecycleHelper.notifyPause(this);

		super.onPause();

		// Runs after the activity's own pause: the WebView is paused through reflection, then
		// cookie syncing halts until onResume restarts it.
		invokeWebViewMethod("onPause");
		
		CookieSyncManager.getInstance().stopSync();
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	invokeWebViewMethod("onResume");   	
        
    	CookieSyncManager.getInstance().startSync(); 
        
    	ActivityLifecycleHelper.notifyResume(this);   	
    }

    
    @Override
	protected void onDestroy() {

		ActivityLifecycleHelper.notifyDestroy(this);

		super.onDestroy();
	}
    
    
    
    @Override
	protected Dialog onCreateDialog(int id) {
	
	    Dialog dialog;
	    
	    // Only dialog id 0 is built here, by DialogFactory; any other id goes to the default
	    // implementation.
	    switch (id) {
	    case 0:
	    	
	    	dialog = DialogFactory.createDialog(this);
	    	
		    break;
	    	
	    default:
	    	dialog =  super.onCreateDialog(id);
	    	break;
	    }  
	
	    return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
    
}
