/*
 * A blank AppCompatActivity; RedeemAgreeListener and redeem_card clicks open it.
 */
package com.pellatro.app;

public class RedeemActivity extends androidx.appcompat.app.AppCompatActivity {
}
