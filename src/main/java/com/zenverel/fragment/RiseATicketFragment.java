/*
 * Collects a support ticket's subject and description and submits them through
 * RiseATicketPresenter when the submit button is pressed. Each field must contain non-blank text;
 * a blank one gets an inline error and stops the submit. On success the fragment moves the pager
 * in RaiseTicketActivity to the next page; on failure it shows the error as a toast.
 */
package com.zenverel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenverel.R;
import com.zenverel.activity.RaiseTicketActivity;
import com.zenverel.controller.RiseATicketPresenter;

public class RiseATicketFragment extends Fragment implements View.OnClickListener, RiseATicketPresenter.RiseATicketView {
    private EditText edRiseATicketSubject;
    private EditText edRiseATicketDesc;
    /**
     * Created in onViewCreated right after the click listener is attached, before any click can be
     * delivered.
     */
    RiseATicketPresenter mRiseATicketPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rise_a_ticket, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edRiseATicketSubject = view.findViewById(R.id.ed_rise_a_ticket_subject);
        edRiseATicketDesc = view.findViewById(R.id.ed_rise_a_ticket_desc);
        Button btnRiseATicket = view.findViewById(R.id.btn_rise_ticket_submit);
        btnRiseATicket.setOnClickListener(this);
        //API CONTROLLER CLASS CALLING
        mRiseATicketPresenter = new RiseATicketPresenter(getActivity(), this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_rise_ticket_submit) {
            // Subject is checked first; if it is blank the description is not checked, so only one
            // field shows an error at a time.
            if (checkText(edRiseATicketSubject, "Enter Subject")) {
                if (checkText(edRiseATicketDesc, "Enter Description")) {
                    // The text is sent untrimmed; trimming is used only to test for blank input.
                    mRiseATicketPresenter.sendSupportRequest(edRiseATicketSubject.getText().toString(), edRiseATicketDesc.getText().toString());
                }
            }

        }
    }

    /**
     * Returns true when the field has text after trimming, otherwise sets message as the field's
     * error and returns false; for example "  " fails while " a " passes.
     */
    public boolean checkText(EditText editText, String message) {
        if (editText.getText().toString().trim().length() > 0) {
            return true;
        } else {
            editText.setError(message);
        }
        return false;
    }

    @Override
    public void onSupportSuccess() {
        // Reads the pager through a static field of RaiseTicketActivity and advances it by one,
        // for example from page 0 to page 1.
        int item = RaiseTicketActivity.vpRiseATicket.getCurrentItem();
        RaiseTicketActivity.vpRiseATicket.setCurrentItem(item + 1);
    }

    @Override
    public void onSupportFailed(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }
}
