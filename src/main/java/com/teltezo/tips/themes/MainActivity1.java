/*
 * Shows the menu layout, and when a menu button is clicked it starts the picture screen at that
 * button's position.
 */
package com.teltezo.tips.themes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

public class MainActivity1 extends AppCompatActivity {
    /**
     * The order matters because index i serves the parent's i-th child; a sixth child would index
     * past the end and throw.
     */
    Class[] screens = {imag1.class, imag2.class, imag3.class, imag4.class, imag5.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
    }

    // the buttons' onClick: the n-th button of the menu opens the n-th picture screen
    public void openScreen(View button)
    {
        ViewGroup menu = (ViewGroup) button.getParent();
        Intent intent=new Intent(this,screens[menu.indexOfChild(button)]);
        startActivity(intent);
    }
}
