/*
 * Declares an activity with no members of its own beyond AppCompatActivity.
 */
package com.fennero;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
