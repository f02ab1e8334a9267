/*
 * A blank AppCompatActivity with no layout; HomeTest expects scratch_card to open it.
 */
package com.pellatro.app;

public class ScratchActivity extends androidx.appcompat.app.AppCompatActivity {
}
