/*
 * A blank AppCompatActivity; HomeTest expects spacial_offer_card to open it.
 */
package com.pellatro.app;

public class SpacialOfferActivity extends androidx.appcompat.app.AppCompatActivity {
}
