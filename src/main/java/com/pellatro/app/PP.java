/*
 * A blank AppCompatActivity with no layout; HomeTest expects pp_card to open it.
 */
package com.pellatro.app;

public class PP extends androidx.appcompat.app.AppCompatActivity {
}
