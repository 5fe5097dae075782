/*
 * Looks up where a telephone number belongs and marks that place on a Google map. The number
 * arrives in the launching intent and is shown in an edit field. It is searched once the map is
 * ready, and again each time the search button is pressed. A search strips separators and tries a
 * leading 1 plus a three-digit area code against dot-joined US state code lists. Failing that, it
 * tries three-, two- and one-digit country prefixes, then turns the matched name into coordinates
 * through a second table keyed by that name. Lifecycle methods branch on the shared GlobalSettings
 * flag: when it is set, the activity builds no screen and finishes on pause after clearing the
 * flag.
 */
package com.nordebex.number.locator.pro;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;
import com.revsdk.pub.settings.GlobalSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/*
 * Shows on the map the country (or the US state) matching the prefix of the telephone number
 * passed in the "number" extra.
 */

public class MapActivity extends ActivityRevSDK implements OnMapReadyCallback {

	
    private static final String MAP_VIEW_BUNDLE_KEY = "YOUR_GOOGLE_MAPS_API_KEY";
    /**
     * Set only in onMapReady; search_onClick draws and moves the camera through it, so every
     * search depends on the map having been delivered first.
     */
    private GoogleMap gmap;
    private MapView mapView;
    EditText mEditText;
    /**
     * Maps a country dialing prefix (one to three digits, no plus sign) to a country name, and
     * that name is the key then read from latitude.
     */
    Map<String, String> prefix; 
    /**
     * Maps a country name to a fixed center point; keys must match the values of prefix exactly,
     * including spelling and upper case.
     */
    Map<String, LatLng> latitude;
    /**
     * Cache from formatted number to the offset point already shown for it, filled by
     * randomizeLatitude and kept for the life of this activity instance.
     */
    Map<String, LatLng> saved_numbers;
    TextView tv_number;
    
    TextView tv_country;
    TextView tv_areacode;
    
    
    /**
     * Keys are area codes joined by dots and values are state names; lookCountryUsa splits the
     * keys again on every search.
     */
    Map<String, String> prefix_usa; 
    /**
     * Maps a state name to a center point, keyed by the exact strings used as values in
     * prefix_usa, such as "Missouri State".
     */
    Map<String, LatLng> latitude_usa;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the flag is set the activity only switches to a transparent theme and builds no
        // views, so the fields stay null; onPause then finishes it.
        if(!GlobalSettings.ENABLE_EXTERNAL_SETTINGS)
        {
            onCreateMethodContent();
        }
        else
        {
            setTheme(R.style.AppTheme_Transparent);
        }

        
    }

    /**
     * Builds the screen, starts the asynchronous map load and fills all lookup tables, including
     * saved_numbers, which the first search in onMapReady needs.
     */
    protected void onCreateMethodContent()
    {
        setContentView(R.layout.activity_map);
  
        mEditText = findViewById(R.id.editText2);
        mEditText.setHint("Telephone number");
               
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        supportMapFragment.getMapAsync(this);
        tv_number = findViewById(R.id.number_introduced);
        tv_country = findViewById(R.id.country_introduced);
        tv_areacode = findViewById(R.id.areacode_introduced);
    	
        
        createLatitudeMap();
        createPrefixMap();
        
        createLatitudeUsaMap();
        createPrefixUsaMap();
        
        saved_numbers = new HashMap<String, LatLng>();
        
		// The activity must be launched with an extras bundle holding a "number" string; putting
		// it in the edit field is what lets the first search in onMapReady read it.
		String number = getIntent().getExtras().getString("number");
		mEditText.setText(number);
		
		Log.d("NUMBER", number);
    	
		setBanner(R.id.huecoBanner);
    }
	
    
    // OnMapReady method. By default put the searched number again
    
    @Override
    public void onMapReady(final GoogleMap gm) {
        // Stored before the search below runs, because search_onClick adds the marker and moves
        // the camera through gmap.
        gmap = gm;
        gm.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(final LatLng point) {
            	
            	
            }
        });
        
        // Passing null works because the handler never reads its View argument.
        search_onClick(null);
               
    }
    
    public void onBackPressed() {
        // With external settings off, back navigates through RevSDK to NumberActivity; otherwise
        // the activity just closes.
        if (!GlobalSettings.ENABLE_EXTERNAL_SETTINGS) {
            onBackPressedMethodContent();
        } else {
            finish();
        }
    }

    protected void onBackPressedMethodContent() {
        RevSDK.onBackActivity(this, NumberActivity.class, null);
    }


    protected void onPauseMethodContent()
    {

    }

    //with external settings enabled, the flag is reset and the activity finishes
    @Override
    protected void onPause()
    {
        super.onPause();
        if(!GlobalSettings.ENABLE_EXTERNAL_SETTINGS)
            onPauseMethodContent();
        else {
            // Clearing the static flag before finishing means a later onCreate here takes the
            // normal branch and builds the screen.
            GlobalSettings.ENABLE_EXTERNAL_SETTINGS = false;
            finish();
        }

    }

    //OnClick method of the search button
    
    public void search_onClick(View v)
    {
        
    	// formatNumber drops spaces, dashes and plus signs, so "+1 212-555-1234" becomes
    	// "12125551234". Other characters such as parentheses remain and take part in the prefix
    	// checks.
    	String to_search = formatNumber(mEditText.getText().toString());
    	Boolean flag_found = false;
    	
    	// Eight characters is the minimum after formatting; null or shorter input only shows the
    	// invalid-number toast. The length also keeps every substring below in range.
    	if(to_search != null && to_search.length() >= 8)
    	{
    	   	// The first four characters hold a possible leading 1 plus a three-digit area code.
    	   	String first_digits = to_search.substring(0, 4);
        	
        	Log.d("NUMBER", "first_digits: " + String.valueOf(first_digits.charAt(0)));
        	
        	String found_country;
        	// Records that found_country is a state name, which later selects latitude_usa and
        	// keeps the area code as stripped_number.
        	Boolean iamusa = false;
        	
        	// A leading 1 is treated as a North American number: the next three digits are the
        	// area code. For "12125551234", first_digits is "1212" and "212" is looked up, giving
        	// "New York". If no state matches, found_country is left null and the country prefixes
        	// below are tried instead.
        	if(String.valueOf(first_digits.charAt(0)).equals("1"))
        	{
        		found_country = lookCountryUsa(first_digits.substring(1, 4));
        		
        		if(found_country != null)
        		{
        			flag_found = true;
        			iamusa = true;
        		}
        	}
        	else
        		found_country = "";
        	
    		// stripped_number is both the key for the next lookup and the text later shown in
    		// tv_areacode. A US match keeps the area code; otherwise the three-digit country
    		// prefix is tried first, for example "355" for Albania.
    		String stripped_number = iamusa ? first_digits.substring(1, 4) : to_search.substring(0,3);
    		
    		if(!flag_found && prefix.containsKey(stripped_number)) {
    			
    			found_country = prefix.get(stripped_number);
    			flag_found = true;
    		}
    		
    		// The longest prefix wins: three digits, then two, then one. For "34612345678", "346"
    		// is absent and "34" gives SPAIN. For "19995551234", no state lists "999", so "199"
    		// and "19" miss and "1" gives UNITED STATES.
    		if(!flag_found) stripped_number = to_search.substring(0,2);
    		
    		if(!flag_found && prefix.containsKey(stripped_number)) {
    			
    			found_country = prefix.get(stripped_number);
    			flag_found = true;    			
    		}  
    		
    		if(!flag_found) stripped_number = to_search.substring(0,1);
    		
    		if(!flag_found && prefix.containsKey(stripped_number)) {
    			
    			found_country = prefix.get(stripped_number);
    			flag_found = true;
    		}
    		
    		// found_country holds a state name when iamusa is set and a country name otherwise, so
    		// that flag picks which coordinate table to read.
    		if(flag_found) {
    			LatLng lt = null;
               	
    			if(iamusa)
    				lt = randomizeLatitude(to_search, latitude_usa.get(found_country));
    			else
    				lt  = randomizeLatitude(to_search, latitude.get(found_country));
    			
               	// Each successful search adds a new marker; nothing here removes markers from
               	// earlier searches.
               	MarkerOptions marker = new MarkerOptions();
           
                marker.position(lt);
                gmap.addMarker(marker);
                gmap.moveCamera(CameraUpdateFactory.newLatLng(lt));
                
                Toast.makeText(this, "Found it!", Toast.LENGTH_SHORT).show();
                
                // This second camera move replaces the plain recentering above, aiming at the same
                // point with a 45 degree bearing, 30 degree tilt and zoom 8.
                CameraPosition.Builder builder  =  CameraPosition.builder();
        		
                builder.bearing(45);		
                builder.tilt(30);		
                builder.target(lt);		
                //choose here the zoom from the map;
                builder.zoom(8);
                	
                gmap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                	
                // Gestures are enabled again on each successful search, so the user can pan, zoom,
                // tilt and rotate away from the preset view.
                UiSettings settings = gmap.getUiSettings();
                settings.setRotateGesturesEnabled(true);
                settings.setScrollGesturesEnabled(true);
                settings.setTiltGesturesEnabled(true);
                settings.setZoomGesturesEnabled(true);
                
               
                // Shows the text as typed, not the formatted digits used for the lookup.
                tv_number.setText(mEditText.getText());
               
                tv_country.setText(found_country);
                
                // This shows the prefix that matched: the area code for a state, else the country
                // prefix.
                tv_areacode.setText(stripped_number);
   
    		}
    		else
    			Toast.makeText(this, "Number not found", Toast.LENGTH_SHORT).show();
    		
       	    		
    	}
    	else
    		Toast.makeText(this, "Please introduce a valid telephone number", Toast.LENGTH_SHORT).show();
    }
    
  
    
    //Create the object prefix
    
    private void createPrefixMap() {
	    
	    // The map is rebuilt from scratch on each onCreateMethodContent call. search_onClick tries
	    // three-digit keys before two- and one-digit ones, so a longer key takes precedence over a
	    // shorter one.
	    prefix = new HashMap<String, String>();
	    prefix.put("355","ALBANIA");
	    prefix.put("49","GERMANY");
		prefix.put("376","ANDORRA");
		prefix.put("966","SAUDI ARABIA");
		prefix.put("54","ARGENTINA");
		prefix.put("61","AUSTRALIA");
		prefix.put("43","AUSTRIA");
		prefix.put("32","BELGIUM");
		prefix.put("591","BOLIVIA");
		prefix.put("55","BRAZIL");
		prefix.put("359","BULGARIA");
		prefix.put("238","CAPE VERDE");
		prefix.put("420","CZECH");
		prefix.put("56","CHILE");
		prefix.put("357","CYPRUS");
		prefix.put("57","COLOMBIA");
		prefix.put("506","COSTA RICA");
		prefix.put("385","CROATIA");
		prefix.put("45","DENMARK");
		prefix.put("593","ECUADOR");
		prefix.put("20","EGYPT");
		prefix.put("971","EMIRATES");
		prefix.put("386","SLOVENIA");
		prefix.put("34","SPAIN");
		// Reached only for numbers starting with 1 whose area code is not listed in prefix_usa, or
		// when no longer prefix matches.
		prefix.put("1","UNITED STATES");
		prefix.put("372","ESTONIA");
		prefix.put("63","PHILIPPINES");
		prefix.put("358","FINLAND");
		prefix.put("33","FRANCE");
		prefix.put("30","GREECE");
		prefix.put("502","GUATEMALA");
		prefix.put("956","GIBRALTAR");
		prefix.put("504","HONDURAS");
		prefix.put("36","HUNGARY");
		prefix.put("91","INDIA");
		prefix.put("98","IRAN");
		prefix.put("964","IRAK");
		prefix.put("353","IRELAND");
		prefix.put("972","ISRAEL");
		prefix.put("39","ITALY");
		prefix.put("81","JAPAN");
		prefix.put("962","JORDAN");
		prefix.put("965","KUWAIT");
		prefix.put("371","LATVIA");
		prefix.put("356","MALTA");
		prefix.put("212","MOROCCO");
		prefix.put("52","MEXICO");
		prefix.put("377","MONACO");
		prefix.put("505","NICARAGUA");
		prefix.put("47","NORWAY");
		prefix.put("64","NEW ZEALAND");
		prefix.put("92","PAKISTAN");
		prefix.put("507","PANAMA");
		prefix.put("51","PERU");
		prefix.put("48","POLAND");
		prefix.put("351","PORTUGAL");
		// For input starting "178", the US lookup first tries the three digits after the 1; if no
		// state lists them, this three-digit key is checked next.
		prefix.put("178","PUERTO RICO");
		prefix.put("974","QATAR");
		prefix.put("44","UNITED KINGDOM");
		prefix.put("40","ROMANIA");
		prefix.put("7","RUSSIA");
		prefix.put("65","SINGAPORE");
		prefix.put("27","SOUTH AFRICA");
		prefix.put("46","SWEDEN");
		prefix.put("41","SWITZERLAND");
		prefix.put("66","THAILAND");
		prefix.put("90","TURKEY");
		prefix.put("216","TUNISIA");
		prefix.put("380","UKRAINE");
		prefix.put("598","URUGUAY");
		prefix.put("58","VENEZUELA");
		prefix.put("84","VIETNAM");
		prefix.put("381","YUGOSLAVIA");
	}
	
    // Create the list of the USA areacodes. Not all of the areacodes are inside.
    
    private void createPrefixUsaMap()
    {
    	 // Several codes share one key, so one state name and one coordinate cover them all;
    	 // lookCountryUsa compares whole three-digit pieces of each key.
    	 prefix_usa = new HashMap<String, String>();
    	 prefix_usa.put("262.414.608.715.920","Wisconsin");
    	 prefix_usa.put("681.304","West Virginia");
    	 prefix_usa.put("802","Vermont");
    	 prefix_usa.put("210.214.254.281.325.361.409.430.432.469.512.682.713.806.817.830.832.903.915.936.940.956.972.979","Texas");
    	 prefix_usa.put("605","South Dakota");
    	 prefix_usa.put("401","Rhode Island");
    	 prefix_usa.put("503.541.971","Oregon");
    	 prefix_usa.put("212.315.347.516.518.585.607.631.646.716.718.845.914.917","New York");
    	 prefix_usa.put("603","New Hampshire");
    	 prefix_usa.put("308.402","Nebraska");
    	 prefix_usa.put("316.620.785","Kansas");
    	 prefix_usa.put("228.601.662","Mississippi");
    	 prefix_usa.put("730.779.217.224.309.312.447.618.630.708.773.815.847","Illinois");
    	 prefix_usa.put("302","Delaware");
    	 prefix_usa.put("203.860","Connecticut");
    	 prefix_usa.put("479.501.870","Arkansas");
    	 prefix_usa.put("219.260.317.574.765.812","Indiana");
    	 prefix_usa.put("769.314.417.573.636.660.816","Missouri State");
    	 prefix_usa.put("689.239.305.321.352.386.407.561.727.754.772.786.813.850.863.904.941.954","Florida");
    	 prefix_usa.put("702.775","Nevada");
    	 prefix_usa.put("207","Maine");
    	 prefix_usa.put("248.269.313.517.586.616.734.810.906.947.989","Michigan");
    	 prefix_usa.put("762.229.404.478.678.706.770.912","Georgia");
    	 prefix_usa.put("808","Hawaii");
    	 prefix_usa.put("907","Alaska");
    	 prefix_usa.put("423.615.731.865.901.931","Tennessee");
    	 prefix_usa.put("276.434.540.571.703.757.804","Virginia");
    	 prefix_usa.put("201.551.609.732.848.856.862.908.973","New Jersey");
    	 prefix_usa.put("270.502.606.859","Kentucky");
    	 prefix_usa.put("701","North Dakota");
    	 prefix_usa.put("218.320.507.612.651.763.952","Minnesota");
    	 prefix_usa.put("405.580.918","Oklahoma");
    	 prefix_usa.put("406","Montana");
    	 prefix_usa.put("206.253.360.425.509","Washington");
    	 prefix_usa.put("435.801","Utah");
    	 prefix_usa.put("303.719.720.970","Colorado");
    	 prefix_usa.put("216.234.330.419.440.513.567.614.740.937","Ohio");
    	 prefix_usa.put("205.251.256.334","Alabama");
    	 prefix_usa.put("319.515.563.641.712","Iowa");
    	 prefix_usa.put("505.575","New Mexico");
    	 prefix_usa.put("803.843.864","South Carolina");
    	 prefix_usa.put("215.267.412.484.570.610.717.724.814.878","Pennsylvania");
    	 prefix_usa.put("480.520.602.623.928","Arizona");
    	 prefix_usa.put("240.301.410.443","Maryland");
    	 prefix_usa.put("339.351.413.508.617.774.781.857.978","Massachusetts");
    	 prefix_usa.put("209.213.310.323.408.415.424.510.530.559.562.619.626.650.661.707.714.760.805.818.831.858.909.916.925.949.951","California");
    	 prefix_usa.put("208","Idaho");
    	 prefix_usa.put("307","Wyoming");
    	 prefix_usa.put("252.336.704.828.910.919.980","North Carolina");
    	 prefix_usa.put("225.318.337.504.985","Louisiana");
    	 
    }
    
    //creates lat lon list by states by USA
    
	private void createLatitudeUsaMap()
	{
		// These points become the centers around which randomizeLatitude scatters US markers.
		latitude_usa = new HashMap<String, LatLng>();
		latitude_usa.put("Wisconsin", new LatLng(44.500000, -89.500000));
		latitude_usa.put("West Virginia", new LatLng(39.000000, -80.500000));
		latitude_usa.put("Vermont", new LatLng(44.000000, -72.699997));
		latitude_usa.put("Texas", new LatLng(31.000000, -100.000000));
		latitude_usa.put("South Dakota", new LatLng(44.500000, -100.000000));
		latitude_usa.put("Rhode Island", new LatLng(41.700001, -71.500000));
		latitude_usa.put("Oregon", new LatLng(44.000000, -120.500000));
		latitude_usa.put("New York", new LatLng(43.000000, -75.000000));
		latitude_usa.put("New Hampshire", new LatLng(44.000000, -71.500000));
		latitude_usa.put("Nebraska", new LatLng(41.500000, -100.000000));
		latitude_usa.put("Kansas", new LatLng(38.500000, -98.000000));
		latitude_usa.put("Mississippi", new LatLng(33.000000, -90.000000));
		latitude_usa.put("Illinois", new LatLng(40.000000, -89.000000));
		latitude_usa.put("Delaware", new LatLng(39.000000, -75.500000));
		latitude_usa.put("Connecticut", new LatLng(41.599998, -72.699997));
		latitude_usa.put("Arkansas", new LatLng(34.799999, -92.199997));
		latitude_usa.put("Indiana", new LatLng(40.273502, -86.126976));
		latitude_usa.put("Missouri State", new LatLng(38.573936, -92.603760));
		latitude_usa.put("Florida", new LatLng(27.994402, -81.760254));
		latitude_usa.put("Nevada", new LatLng(39.876019, -117.224121));
		latitude_usa.put("Maine", new LatLng(45.367584, -68.972168));
		latitude_usa.put("Michigan", new LatLng(44.182205, -84.506836));
		latitude_usa.put("Georgia", new LatLng(33.247875, -83.441162));
		latitude_usa.put("Hawaii", new LatLng(20.716179, -158.214676));
		latitude_usa.put("Alaska", new LatLng(66.160507, -153.369141));
		latitude_usa.put("Tennessee", new LatLng(35.860119, -86.660156));
		latitude_usa.put("Virginia", new LatLng(37.926868, -78.024902));
		latitude_usa.put("New Jersey", new LatLng(39.833851, -74.871826));
		latitude_usa.put("Kentucky", new LatLng(37.839333, -84.270020));
		latitude_usa.put("North Dakota", new LatLng(47.650589, -100.437012));
		latitude_usa.put("Minnesota", new LatLng(46.392410, -94.636230));
		latitude_usa.put("Oklahoma", new LatLng(36.084621, -96.921387));
		latitude_usa.put("Montana", new LatLng(46.965260, -109.533691));
		latitude_usa.put("Washington", new LatLng(47.751076, -120.740135));
		latitude_usa.put("Utah", new LatLng(39.419220, -111.950684));
		latitude_usa.put("Colorado", new LatLng(39.113014, -105.358887));
		latitude_usa.put("Ohio", new LatLng(40.367474, -82.996216));
		latitude_usa.put("Alabama", new LatLng(32.318230, -86.902298));
		latitude_usa.put("Iowa", new LatLng(42.032974, -93.581543));
		latitude_usa.put("New Mexico", new LatLng(34.307144, -106.018066));
		latitude_usa.put("South Carolina", new LatLng(33.836082, -81.163727));
		latitude_usa.put("Pennsylvania", new LatLng(41.203323, -77.194527));
		latitude_usa.put("Arizona", new LatLng(34.048927, -111.093735));
		latitude_usa.put("Maryland", new LatLng(39.045753, -76.641273));
		latitude_usa.put("Massachusetts", new LatLng(42.407211, -71.382439));
		latitude_usa.put("California", new LatLng(36.778259, -119.417931));
		latitude_usa.put("Idaho", new LatLng(44.068203, -114.742043));
		latitude_usa.put("Wyoming", new LatLng(43.075970, -107.290283));
		latitude_usa.put("North Carolina", new LatLng(35.782169, -80.793457));
		latitude_usa.put("Louisiana", new LatLng(30.391830, -92.329102));

	}
    
	//creates lat lon list by country
	
    private void createLatitudeMap() {
	    
	    // Coordinates are fixed; the marker is later moved away from them by up to 0.8999 degrees
	    // on each axis.
	    latitude = new HashMap<String, LatLng>();
	    latitude.put("ALBANIA", new LatLng(41.153332, 20.168331));
	    latitude.put("GERMANY", new LatLng(51.165691, 10.451526));
	    latitude.put("ANDORRA", new LatLng(42.546245, 1.601554));
	    latitude.put("SAUDI ARABIA", new LatLng(23.885942, 45.079162));
	    latitude.put("ARGENTINA", new LatLng(-38.416097, -63.616672));
	    latitude.put("AUSTRALIA", new LatLng(-25.274398, 133.775136));
	    latitude.put("AUSTRIA", new LatLng(47.516231, 14.550072));
	    latitude.put("BELGIUM", new LatLng( 50.503887, 4.469936));
	    latitude.put("BOLIVIA", new LatLng( -16.290154, -63.588653));
	    latitude.put("BRAZIL", new LatLng(-14.235004, -51.925280));
	    latitude.put("BULGARIA", new LatLng(42.733883, 25.485830));
	    latitude.put("CAPE VERDE", new LatLng(16.002082, -24.013197 ));
	    latitude.put("CZECH", new LatLng(49.817492, 15.472962 ));
	    latitude.put("CHILE", new LatLng(-35.675147, -71.542969 ));
	    latitude.put("CYPRUS", new LatLng(35.126413, 33.429859));
	    latitude.put("COLOMBIA", new LatLng(4.570868, -74.297333));
	    latitude.put("COSTA RICA", new LatLng(9.748917, -83.753428));
	    latitude.put("CROATIA", new LatLng(45.1, 15.2));    			// for croatia
	    latitude.put("DENMARK", new LatLng(56.263920, 9.501785));
	    latitude.put("ECUADOR", new LatLng(-1.831239, -78.183406));
	    latitude.put("EGYPT", new LatLng(26.820553, 30.802498));
	    latitude.put("EMIRATES", new LatLng(23.424076, 53.847818));
	    latitude.put("SLOVENIA", new LatLng(46.151241, 14.995463));
	    latitude.put("SPAIN", new LatLng(40.463667, -3.749220));
	    latitude.put("UNITED STATES", new LatLng(37.090240, -95.712891));
	    latitude.put("ESTONIA", new LatLng(58.595272, 25.013607));
	    latitude.put("PHILIPPINES", new LatLng(12.879721, 121.774017));
	    latitude.put("FINLAND", new LatLng(61.924110, 25.748151));
	    latitude.put("FRANCE", new LatLng(46.227638, 2.213749));
	    latitude.put("GREECE", new LatLng(39.074208, 21.824312));
	    latitude.put("GUATEMALA", new LatLng(15.783471, -90.230759));
	    latitude.put("GIBRALTAR", new LatLng(36.137741, -5.345374));
	    latitude.put("HONDURAS", new LatLng(15.199999, -86.241905));
	    latitude.put("HUNGARY", new LatLng(47.162494, 19.503304));
	    latitude.put("INDIA", new LatLng(20.593684, 78.962880));
	    latitude.put("IRAN", new LatLng(32.427908, 53.688046));
	    latitude.put("IRAK", new LatLng( 33.223191, 43.679291));
	    latitude.put("IRELAND", new LatLng(53.412910, -8.243890));
	    latitude.put("ISRAEL", new LatLng(31.046051, 34.851612));
	    latitude.put("ITALY", new LatLng(41.871940, 12.567380));
	    latitude.put("JAPAN", new LatLng(36.204824, 138.252924));
	    latitude.put("JORDAN", new LatLng(30.585164, 36.238414));
	    latitude.put("KUWAIT", new LatLng(29.311660, 47.481766));
	    latitude.put("LATVIA", new LatLng(55.169438, 23.881275));
	    latitude.put("MALTA", new LatLng(35.937496, 14.375416));
	    latitude.put("MOROCCO", new LatLng(31.791702, -7.092620));
	    latitude.put("MEXICO", new LatLng( 23.634501, -102.552784));
	    latitude.put("MONACO", new LatLng(43.750298, 7.412841));
	    latitude.put("NICARAGUA", new LatLng(12.865416, -85.207229));
	    latitude.put("NORWAY", new LatLng(60.472024, 8.468946));
	    latitude.put("NEW ZEALAND", new LatLng(-40.900557, 174.885971));   
	    latitude.put("PAKISTAN", new LatLng(30.375321, 69.345116));
	    latitude.put("PANAMA", new LatLng(8.537981, -80.782127));
	    latitude.put("PERU", new LatLng(-9.189967, -75.015152));
	    latitude.put("POLAND", new LatLng(51.919438, 19.145136));
	    latitude.put("PORTUGAL", new LatLng(39.399872, -8.224454));
	    latitude.put("PUERTO RICO", new LatLng( 18.220833, -66.590149));
	    latitude.put("QATAR", new LatLng(25.354826, 51.183884));
	    latitude.put("UNITED KINGDOM", new LatLng(55.378051, -3.435973));
	    latitude.put("ROMANIA", new LatLng(45.943161, 24.966760));
	    latitude.put("RUSSIA", new LatLng(61.524010, 105.318756));
	    latitude.put("SINGAPORE", new LatLng(1.352083, 103.819836));
	    latitude.put("SOUTH AFRICA", new LatLng( -30.559482, 22.937506));
	    latitude.put("SWEDEN", new LatLng(60.128161, 18.643501));
	    latitude.put("SWITZERLAND", new LatLng(46.818188, 8.227512));
	    latitude.put("THAILAND", new LatLng(15.870032, 100.992541));
	    latitude.put("TURKEY", new LatLng(38.963745, 35.243322));
	    latitude.put("TUNISIA", new LatLng(33.886917, 9.537499));
	    latitude.put("UKRAINE", new LatLng(48.379433, 31.165580));
	    latitude.put("URUGUAY", new LatLng( -32.522779, -55.765835));
	    latitude.put("VENEZUELA", new LatLng(6.423750, -66.589730));
	    latitude.put("VIETNAM", new LatLng( 14.058324, 108.277199));
	    latitude.put("YUGOSLAVIA", new LatLng(44.818996724, 20.457331504));
	}
       
    //Format number
    private String formatNumber(String to_search)
    {
    	// Null passes through unchanged, and search_onClick checks for it.
    	if(to_search != null)
    	{
	    	to_search = to_search.replace(" ", "");
	    	to_search = to_search.replace("-", "");
	    	to_search = to_search.replace("+", "");
    	}
    	
    	return to_search;
    	
    }
  
    //Search this area code in the prefix_usa map (US)
    private String lookCountryUsa(String number)
    {
       	String return_value = null;
    	boolean flag = false;
    	
    	// A linear scan over every state entry on each search. HashMap order is unspecified, so if
    	// one code were listed under two states, which state is returned could vary.
    	for(Map.Entry<String, String> entry : prefix_usa.entrySet()) {
    	    // split takes a regular expression, so the dot is escaped; an unescaped "." would
    	    // match every character and leave no pieces.
    	    String[] values = entry.getKey().split("\\.");
    	    
    	    
    	    for(int counter = 0; counter < values.length; counter++)
    	    {
    	    	// Only whole pieces match: "212" hits the "212" piece of the New York key, never a
    	    	// longer code that contains it.
    	    	if(values[counter].equals(number))
    	    	{
    	    		return_value = entry.getValue();
    	    		flag = true;
		    	    break;
    	    	}
    	    }
    	    
    	    // The inner break leaves only the piece loop, so this flag is what stops the outer
    	    // loop at the first match.
    	    if(flag) break;

    	}
    	
    	// Null means no state lists this area code, which makes search_onClick fall back to the
    	// country prefixes.
    	return return_value;
    }
    
    //randomize the latitude point for this number. The number's position is saved,
    //so a later search for this number returns the saved position
    private LatLng randomizeLatitude(String number, LatLng point)
    {
    	// A repeat search for the same formatted number returns the stored point, so its marker
    	// lands exactly where it did before.
    	if(saved_numbers != null && saved_numbers.containsKey(number))
   	     return saved_numbers.get(number);
    	
    	Random rn = new Random();
    	Random rn_2 = new Random();
    	
        // nextInt(9000) yields 0 to 8999, and dividing by 10000 gives an offset of 0 to 0.8999
        // degrees; for example, 4500 gives 0.45.
        Float lat = ((float )rn.nextInt(9000)) / 10000;
        
        // Each axis gets its own random sign, so the point falls in a square about 1.8 degrees
        // wide around the center.
        if(Math.random() < 0.5)
	       {
	    	   lat = -1 * lat;
	       }
        
        Float lng = ((float)rn_2.nextInt(9000)) / 10000;
	       if(Math.random() < 0.5)
	       {
	    	   lng = -1 * lng;
	       }
	       
	       Log.d("NUMBER","lati " + lat + lng);
	    	
	   	// For example, New York at (43.0, -75.0) with offsets -0.45 and 0.12 is stored as (42.55,
	   	// -74.88). The point argument must be non-null, since its fields are read here.
	   	saved_numbers.put(number, new LatLng(point.latitude + lat, point.longitude + lng));
	   	return saved_numbers.get(number);

    }
    
}
