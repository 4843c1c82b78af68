/*
 * Declares an activity with no members; the win screen's Next starts it.
 */
package com.fennero;

import androidx.appcompat.app.AppCompatActivity;

public class PuzzleActivity extends AppCompatActivity {
}
