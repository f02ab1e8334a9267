/*
 * A blank AppCompatActivity with no layout; HomeTest expects refer_card to open it.
 */
package com.pellatro.app;

public class ReferActivity extends androidx.appcompat.app.AppCompatActivity {
}
