/*
 * A blank AppCompatActivity with no layout; HomeTest expects tnc_card to open it.
 */
package com.pellatro.app;

public class TNC extends androidx.appcompat.app.AppCompatActivity {
}
