package com.tordetra.dnsspeedtest.DNS_Changer.services.sys;

import android.content.ComponentName;
import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import vpn.VpnManager;
import vpn.VpnStatus;

public class IntraTileService extends TileService {

  /** Ask the system to deliver listening callbacks for this tile */
  @Override
  public IBinder onBind(final Intent intent) {
    final ComponentName component = new ComponentName(this, IntraTileService.class);
    // Without this request the system may not call onStartListening, and the tile would keep a
    // stale active or inactive state.
    TileService.requestListeningState(this, component);
    return super.onBind(intent);
  }

  /** Toggle the VPN state */
  @Override
  public void onClick() {
    // Check whether the VPN is currently running
    final VpnStatus status = VpnManager.getInstance().getState(this);
      if (status.running) {
      VpnManager.getInstance().stop(this);
    } else {
      // Check whether we have permission to start the VPN
      Intent vpnIntent = VpnService.prepare(this);
      // If so, start the VPN, otherwise open ChangerFragment
      if (vpnIntent == null) {
        VpnManager.getInstance().start(this);
      } else {
        // VpnService.prepare returned a consent intent, so the VPN cannot start from the tile
        // alone; the app screen is opened instead and the panel collapsed.
        vpnIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        vpnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityAndCollapse(vpnIntent);
      }
    }
    // The tile listens during a click, so its host drops the listen request the change makes: it shows
    // the state it set itself.
    onStartListening();
  }

  @Override
  public void onStartListening() {
    // Read the status and update the tile UI
    final VpnStatus status = VpnManager.getInstance().getState(this);
    final Tile tile = getQsTile();
    // getQsTile can return null when the tile is not bound, so the update is skipped.
    if (tile == null) {
      return;
    }

    if (status.running) {
      tile.setState(Tile.STATE_ACTIVE);
    } else {
      tile.setState(Tile.STATE_INACTIVE);
    }

    tile.updateTile();
  }
}
