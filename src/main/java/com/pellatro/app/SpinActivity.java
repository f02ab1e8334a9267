/*
 * A blank AppCompatActivity with no layout; HomeTest expects spin_card to open it.
 */
package com.pellatro.app;

public class SpinActivity extends androidx.appcompat.app.AppCompatActivity {
}
