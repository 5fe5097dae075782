package com.nordebex.number.locator.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.revsdk.pub.ActivityRevSDK;

/*
 * The app's start: a telephone number field and a Locate button that opens MapActivity with the
 * typed number in the "number" extra.
 */

public class NumberActivity extends ActivityRevSDK {

    EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);

        mEditText = findViewById(R.id.editText1);
    }

    //OnClick method of the locate button

    public void locate_onClick(View v)
    {
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("number", mEditText.getText().toString());
        startActivity(intent);
    }
}
