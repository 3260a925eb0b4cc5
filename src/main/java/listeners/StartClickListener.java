package listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tordetra.dnsspeedtest.DNS_Changer.ChangerFragment;

import vpn.VpnManager;
import vpn.VpnStatus;

/** The start buttons' click listeners; kind 0: ChangerFragment's start button; kind 1: a screen's back (Results' toolbar). */
public final class StartClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public StartClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // Stops a running or pending DNS change, otherwise asks for the VPN and starts it.
                final ChangerFragment fragment = (ChangerFragment) owner;
                final Context context = fragment.requireContext();
                final VpnStatus status = VpnManager.instance().status(context);
                if (status.connected || status.pending) {
                    VpnManager.instance().stop(context);
                    fragment.updateButtonState();
                } else {
                    fragment.prepareVpn();
                }
                break;
            }
            case 1:
                ((Activity) owner).finish();
                break;
            default:
                throw new IllegalStateException("StartClickListener kind " + kind);
        }
    }
}
