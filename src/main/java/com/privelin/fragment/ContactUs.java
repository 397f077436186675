/*
 * Shows the contact screen and turns taps into intents for WhatsApp, the phone dialer, mail and
 * the Facebook link. onCreateView inflates and binds the layout and sets the section titles,
 * onViewClicked maps each tapped id to an intent built from string resources, and onDestroyView
 * releases the binding.
 */
package com.privelin.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.privelin.R;
import com.privelin.util.app.Constants;

/**
 * WhatsApp, phone, mail and Facebook contacts. The numbers, address, page and hours come from
 * res/values/contact.xml; each row starts the matching intent.
 */
public class ContactUs extends Fragment {

    @BindView(R.id.tvChatWithUsOn)
    TextView tvChatWithUsOn;
    @BindView(R.id.ivWhatsapp)
    ImageView ivWhatsapp;
    @BindView(R.id.tvWhatsAppNumber1)
    TextView tvWhatsAppNumber1;
    @BindView(R.id.llWhatsapp1)
    LinearLayout llWhatsapp1;
    @BindView(R.id.ivWhatsapp2)
    ImageView ivWhatsapp2;
    @BindView(R.id.tvWhatsAppNumber2)
    TextView tvWhatsAppNumber2;
    @BindView(R.id.llWhatsapp2)
    LinearLayout llWhatsapp2;
    @BindView(R.id.tvTalkWithUsOn)
    TextView tvTalkWithUsOn;
    @BindView(R.id.ivPhoneNumber1)
    ImageView ivPhoneNumber1;
    @BindView(R.id.tvPhoneNumber1)
    TextView tvPhoneNumber1;
    @BindView(R.id.llPhoneNumber1)
    LinearLayout llPhoneNumber1;
    @BindView(R.id.ivPhoneNumber2)
    ImageView ivPhoneNumber2;
    @BindView(R.id.tvPhoneNumber2)
    TextView tvPhoneNumber2;
    @BindView(R.id.llPhoneNumber2)
    LinearLayout llPhoneNumber2;
    @BindView(R.id.tvWriteUs)
    TextView tvWriteUs;
    @BindView(R.id.ivMail)
    ImageView ivMail;
    @BindView(R.id.tvMailAddress)
    TextView tvMailAddress;
    @BindView(R.id.llEmail)
    LinearLayout llEmail;
    @BindView(R.id.tvFollowUsOn)
    TextView tvFollowUsOn;
    @BindView(R.id.ivFacebook)
    ImageView ivFacebook;
    @BindView(R.id.tvWorkingHours)
    TextView tvWorkingHours;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; the bound fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * The framework recreates fragments through this no-argument constructor, so it stays public
     * and empty.
     */
    public ContactUs() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The numbers, mail address and working hours are set in the layout from contact.xml.
        tvChatWithUsOn.setText(R.string.contact_chat);
        // These Constants texts are loaded at startup by MyApplication for the stored direction,
        // while the chat title comes from a string resource.
        tvTalkWithUsOn.setText(Constants.TalkWithUsThrough);
        tvWriteUs.setText(Constants.WriteUs);
        tvFollowUsOn.setText(Constants.FollowUsOn);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views read null, so callbacks that arrive later must check them
        // first, as Orders does.
        unbinder.unbind();
    }

    @OnClick({R.id.ivWhatsapp, R.id.llWhatsapp1, R.id.ivWhatsapp2, R.id.llWhatsapp2, R.id.ivPhoneNumber1, R.id.llPhoneNumber1, R.id.ivPhoneNumber2, R.id.llPhoneNumber2, R.id.llEmail, R.id.ivFacebook})
    public void onViewClicked(View view) {
        // The icon and its row map to one case, so each contact works from either tap.
        switch (view.getId()) {
            case R.id.ivWhatsapp:
            case R.id.llWhatsapp1:
                OpenWhatsApp(getString(R.string.contact_whatsapp1));
                break;
            case R.id.ivWhatsapp2:
            case R.id.llWhatsapp2:
                OpenWhatsApp(getString(R.string.contact_whatsapp2));
                break;
            case R.id.ivPhoneNumber1:
            case R.id.llPhoneNumber1:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is involved.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_phone1))));
                break;
            case R.id.ivPhoneNumber2:
            case R.id.llPhoneNumber2:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_phone2))));
                break;
            case R.id.llEmail:
                // ACTION_SENDTO with a mailto: URI limits the choice to mail apps and fills in the
                // recipient.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_mail))));
                break;
            case R.id.ivFacebook:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_facebook))));
                break;
        }
    }

    /**
     * WhatsApp's link takes the number as digits only, so "+962 79" becomes "96279".
     */
    private void OpenWhatsApp(String number) {
        // Every character outside 0 to 9 is removed, so spaces, dashes and the plus sign drop out,
        // e.g. "+1-555 0100" gives "15550100".
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number.replaceAll("[^0-9]", ""))));
    }
}
