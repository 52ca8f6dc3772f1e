/*
 * Runs an over-the-air update of the connected watch. A tap on the update button checks battery
 * and app state, and a worker thread downloads one zip. The download callback extracts that zip
 * into dfuDirectory, and the parts inside are flashed in turn as BLE.zip, UI.zip, UI2.zip and
 * FW.zip through the DFU library and DFUService, each completion starting the next part. The
 * static updateType names the part in flight and updateRetries counts the errors still allowed for
 * it. Worker-thread results reach the views only as message codes sent to messageHandler.
 */
package com.calvovia.hgck.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.coroutines.PermissionActivity;
import ezon.ble.BleManager;
import ezon.ble.NetworkCache;
import download.FirmwareDownloader;
import watch.StatusListener;
import progress.ProgressResetTask;
import progress.ProgressUpdateTask;
import app.firmwareupdate.UpdateChecker;

import com.calvovia.hgck.service.DFUService;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LineProgressView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
public class DFUActivity extends PermissionActivity implements View.OnClickListener {

	/**
	 * Set by each startDfuService call, so it always refers to the latest part; the exit dialog
	 * aborts through it.
	 */
	public DfuServiceController dfuController;

	/**
	 * Points at the live activity between onCreate and onDestroy, and is null otherwise.
	 */
	public static DFUActivity instance;

	/**
	 * Both paths are assigned in onCreate, so downloading, extracting and startDfuService all
	 * depend on onCreate having run first.
	 */
	public static String storageRoot;
	public static String dfuDirectory;

	/**
	 * Receives the download result on the downloader's thread; onDestroy and the exit confirmation
	 * set it to null.
	 */
	public FirmwareDownloader.Listener downloadListener;

	public LinearLayout updatingLayout, updateFailureLayout;

	public LineProgressView bluetoothProgress, uiProgress,uiProgress2, firmwareProgress;

	/**
	 * Copies each battery level reported by BleManager into batteryLevel.
	 */
	public StatusListener batteryListener;
	/**
	 * Registered only after a successful extraction, and unregistered in onDestroy and when the
	 * user confirms leaving.
	 */
	public final DfuProgressListener dfuListener;

	/**
	 * Stays 0 until the first battery report, so a tap on update before that shows the
	 * disconnected toast.
	 */
	public int batteryLevel;

	// 更新类型，为0时表示没有在更新
	public static int updateType = 0;

	// 一个部分默认更新3次
	public static int updateRetries = 3;

	// 正在OTA更新
	public boolean updating = false;

	public TextView updateButton;
	/**
	 * startDfuService reads the target device from this cache's current device.
	 */
	public NetworkCache bleManager;

	public DFUActivity() {
		downloadListener = new FirmwareDownloader.Listener() {
			// Extracts the zip, then starts flashing with BLE.zip if it is present; message 97
			// shows the progress layout and 96 reports a failed extraction.
			@Override
			public void onDownloadSuccess(File zipFile) {
				Log.d("DFUActivity", "onDownloadSuccess = " + zipFile.getName());
				Message msg = Message.obtain();
				msg.what = 99;
				messageHandler.sendMessage(msg);

				// 解压固件文件到指定文件夹
				String firmwarePath = storageRoot + "/" + zipFile.getName();
				// Becomes true only when every entry is written and the zip is deleted; any
				// exception on the way leaves it false.
				boolean unzip = false;
				try {
					Log.e("DFUActivity", "开始解压的文件：" + firmwarePath + ",解压的目标路径：" + dfuDirectory);
					File dirFile = new File(dfuDirectory);
					if (!dirFile.exists()) {
						dirFile.mkdirs();
					}
					// Rebuilds the path from storageRoot because downloadFirmware sets that as the
					// download directory.
					FileInputStream fis = new FileInputStream(firmwarePath);
					ZipInputStream zis = new ZipInputStream(fis);
					ZipEntry entry = zis.getNextEntry();
					byte[] buffer = new byte[1024 * 1024];
					while (entry != null) {
						if (!entry.isDirectory()) {
							String entryFile = entry.getName();
							// Drops any folder prefix, so "parts/BLE.zip" is written as
							// dfuDirectory/BLE.zip; two entries with the same file name in
							// different folders end up as one file, the later one winning.
							int index = entryFile.lastIndexOf("/")+1;
							String fileName = entryFile.substring(index);
							File file = new File(dfuDirectory + File.separator + fileName);
							if (file.exists()) {
								file.delete();
							}
							file.createNewFile();
							FileOutputStream fos = new FileOutputStream(file);
							int bytesRead;
							// Reading the zip stream stops at the end of the current entry, so
							// this loop copies exactly one file before getNextEntry moves on.
							while ((bytesRead = zis.read(buffer)) > 0) {
								fos.write(buffer, 0, bytesRead);
							}
							fos.close();
						}
						entry = zis.getNextEntry();
					}
					zis.close();
					// 删除zip包
					File file = new File(firmwarePath);
					// The downloaded archive is removed once it has been extracted; only the
					// unpacked parts stay.
					if (file.exists()) {
						file.delete();
					}
					unzip = true;
				} catch (Exception e) {
					e.printStackTrace();
					Log.e("DFUActivity", "unzipFile Exception" + e.toString());
				}

				Message messageR = Message.obtain();
				if(unzip) {
					messageR.what = 97;
					messageHandler.sendMessage(messageR);
					// 注册广播，监听升级进度
					DfuServiceListenerHelper.registerProgressListener(DFUActivity.this, dfuListener);
					// Without BLE.zip no part is flashed and no message follows, so the screen
					// keeps showing the progress layout.
					if(hasFirmwareFile("BLE.zip")) {
						updateType = 1;
						// The first part gets three attempts: errors take the count from 3 to 2 to
						// 1, each time restarting BLE.zip, and the third error reaches 0 and sends
						// 93.
						updateRetries = 3;
						startDfuService("BLE.zip");
					} else {
						Log.d("DFUActivity", "BLE.zip is not exists ");
					}
				} else {
					messageR.what = 96;
					messageHandler.sendMessage(messageR);
					Log.d("DFUActivity", "unzip fail");
				}
			}
			
			@Override
			public void onDownloadFailed(Exception e) {
				// Message 98 re-enables the button and shows the failure layout.
				Log.d("DFUActivity", "onDownloadFailed = " + e.getMessage());
				Message msg = Message.obtain();
				msg.what = 98;
				messageHandler.sendMessage(msg);
			}
		};

		batteryListener = new StatusListener() {
			@Override
			public void onStatus(int batteryLevel) {
				DFUActivity.this.batteryLevel = batteryLevel;
				Log.d("DFUActivity", "battery = " + DFUActivity.this.batteryLevel);
			}
		};

		// Drives the part sequence: completion advances updateType, errors retry the current part,
		// and progress is routed to that part's bar.
		dfuListener = new DfuProgressListenerAdapter() {
			@Override
			public void onDeviceConnecting(final String deviceAddress) {
				Log.d("DFUActivity", "onDeviceConnecting " + updateType);
			}
			@Override
			public void onError(String deviceAddress, int error, int errorType, String message) {
				Log.d("DFUActivity", "error = " + error + ",errorType =" + errorType + ",message =" + message +",updateType ="+ updateType + ",updateRetry = " + updateRetries);
				// The count drops before the check, so a part given 2 is retried once: the first
				// error leaves 1 and restarts it, the second reaches 0.
				updateRetries--;
				if(updateRetries == 0) {
					Message msg = Message.obtain();
					msg.what = 93;
					messageHandler.sendMessage(msg);
					return;
				}
				// Restarts whichever part updateType names; with updateType 0 nothing is
				// restarted.
				switch (updateType) {
					case 1:
						startDfuService("BLE.zip");
						break;
					case 2:
						startDfuService("UI.zip");
						break;
					case 3:
						startDfuService("UI2.zip");
						break;
					case 4:
						startDfuService("FW.zip");
						break;
				}
			}
			@Override
			public void onDfuProcessStarting(final String deviceAddress) {
				Log.d("DFUActivity", "onDfuProcessStarting " + updateType);
				// Only the start of the first part clears all bars, which includes a restart of
				// BLE.zip after an error. The second UI bar is cleared only when the package has
				// UI2.zip.
				if (updateType == 1) {
					resetProgress(DFUActivity.this, bluetoothProgress);
					resetProgress(DFUActivity.this, uiProgress);
					if (hasFirmwareFile("UI2.zip")) {
						resetProgress(DFUActivity.this, uiProgress2);
					}
					resetProgress(DFUActivity.this, firmwareProgress);
				}
			}
			@Override
			public void onDfuCompleted(String deviceAddress) {
				Log.d("DFUActivity", "onDfuCompleted " + updateType);
				// A part that is absent is skipped. When UI.zip or UI2.zip is missing, flashing
				// goes straight to FW.zip; after UI2.zip it always goes to FW.zip.
				switch (updateType) {
					case 1:
						if(hasFirmwareFile("UI.zip")) {
							updateType = 2;
							startDfuService("UI.zip");
							// Every part after the first gets two attempts, one fewer than
							// BLE.zip.
							updateRetries = 2;
						}else {
							Log.d("DFUActivity", "UI.zip is not exists ");
							startFirmwareUpdate(DFUActivity.this);
						}
						break;
					case 2:
						if (hasFirmwareFile("UI2.zip")) {
							updateType = 3;
							startDfuService("UI2.zip");
							updateRetries = 2;
						} else {
							Log.d("DFUActivity", "UI2.zip is not exists ");
							startFirmwareUpdate(DFUActivity.this);
						}
						break;
					case 3:
						startFirmwareUpdate(DFUActivity.this);
						break;
					case 4:
						//升级固件完成
						Message msg = Message.obtain();
						// 94 shows the success layout, and the "update" flag in the "UpdateWatch"
						// preferences records the finished update.
						msg.what = 94;
						messageHandler.sendMessage(msg);
						SharedPreferences sp = getSharedPreferences("UpdateWatch", MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						editor.putBoolean("update", true);
						editor.apply();
				}
			}

			@Override
			public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
				Log.d("DFUActivity", "onProgressChanged = " + percent + ",speed =" + speed + ",updateType ="+ updateType);
				// Each part has its own bar; an updateType outside 1 to 4, such as 0 after
				// onDestroy, drops the event.
				LineProgressView updateProgressView = bluetoothProgress;
				switch (updateType) {
					case 1:
						updateProgressView = bluetoothProgress;
						break;
					case 2:
						updateProgressView = uiProgress;
						break;
					case 3:
						updateProgressView = uiProgress2;
						break;
					case 4:
						updateProgressView = firmwareProgress;
						break;
					default:
						return;
				}
				updateProgress(DFUActivity.this, updateProgressView, percent);
			}
		};
	}

	/**
	 * Runs on the thread that created the activity, so it is the only place where download and DFU
	 * outcomes touch views. Each terminal code clears updating and re-enables the button.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Log.d("DFUActivity", "msg.what = " + msg.what);
			switch (msg.what) {
				case 10:
					// Starts a download for message 10 only if none is running, using the URL held
					// in UpdateChecker.
					if (!updating) {
						updating = true;
						String downLoadUrl = UpdateChecker.downloadUrl;
						downloadFirmware(downLoadUrl);
					}
					break;
				case 96:
					updating = false;
					updateButton.setEnabled(true);
					updateButton.setBackgroundResource(R.drawable.shape_green);
					updateButton.setTextColor(getResources().getColor(R.color.white));
					updatingLayout.setVisibility(View.GONE);
					updateFailureLayout.setVisibility(View.VISIBLE);
					break;
				case 97:
					updatingLayout.setVisibility(View.VISIBLE);
					break;
				// 93 means the current part ran out of retries.
				case 93:
					updating = false;
					updateButton.setEnabled(true);
					updatingLayout.setVisibility(View.GONE);
					updateButton.setBackgroundResource(R.drawable.shape_green);
					updateButton.setTextColor(getResources().getColor(R.color.white));
					updatingLayout.setVisibility(View.GONE);
					updateFailureLayout.setVisibility(View.VISIBLE);
					break;
				case 98:
					updating = false;
					updateButton.setEnabled(true);
					updateButton.setBackgroundResource(R.drawable.shape_green);
					updateButton.setTextColor(getResources().getColor(R.color.white));
					updateFailureLayout.setVisibility(View.VISIBLE);
					break;
				case 94:
					//升级成功
					updating = false;
					updateButton.setEnabled(true);
					updatingLayout.setVisibility(View.GONE);
					updateButton.setBackgroundResource(R.drawable.shape_green);
					updateButton.setTextColor(getResources().getColor(R.color.white));
					LinearLayout updateSuccessLayout = (LinearLayout)findViewById(R.id.update_success_layout);
					updateSuccessLayout.setVisibility(View.VISIBLE);
					updateButton.setEnabled(true);
			}
		}
	};

	/**
	 * Posting to the view runs the task on the UI thread whatever thread calls this.
	 */
	public static void updateProgress(DFUActivity activity, final LineProgressView view, final int progress) {
		view.post(new ProgressUpdateTask(activity, view, progress));
	}

	/**
	 * Sets updateType to 4 before starting, so progress and completion events are handled as the
	 * firmware part. If FW.zip is missing, this only logs, and no terminal message is sent.
	 */
	public static void startFirmwareUpdate(DFUActivity activity) {
		if (activity.hasFirmwareFile("FW.zip")) {
			updateType = 4;
			activity.startDfuService("FW.zip");
			updateRetries = 2;
		} else {
			Log.d("DFUActivity", "FW.zip is not exists ");
		}
	}

	public static void resetProgress(DFUActivity activity, LineProgressView view) {
		view.post(new ProgressResetTask(activity, view));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dfu_back:
				exitWithConfirm();
				break;
			case R.id.update_Button:
				// Three outcomes: a level below 1 is treated as disconnected, 20 or more goes on,
				// and 1 to 19 asks for more charge. For example, 15 shows the charge toast.
				if(batteryLevel < 1) {
					Toast.makeText(DFUActivity.this, "已断开连接", Toast.LENGTH_LONG).show();
				}else if(batteryLevel >= 20){
					try {
						updateButton.setEnabled(false);
						updateButton.setBackgroundResource(R.drawable.shape_gray_d10);
						updateButton.setTextColor(getResources().getColor(R.color.hint_gray));
						String downLoadUrl = UpdateChecker.downloadUrl;
						Log.d("DFUActivity", "watchUpdateDownLoadUrl = " + UpdateChecker.downloadUrl);
						// startDfuService clears this application flag, so a new update is refused
						// until it is set again.
						if(!HGApplication.Companion.getInitialized()) {
							((TextView) findViewById(R.id.dfu_tip)).setText(R.string.bluethooth_connect_fail);
							return;
						}
						// With no URL yet, a background UpdateChecker is started and the tap ends
						// there; the button stays disabled and updating stays false.
						if(downLoadUrl == null || downLoadUrl.isEmpty()) {
							((TextView) findViewById(R.id.dfu_tip)).setText(R.string.get_upgrading_info);
							UpdateChecker.downloadUrl = null;
							new Thread(new UpdateChecker()).start();
						}else {
							if (downLoadUrl == null || downLoadUrl.equals("")) {
								((TextView) findViewById(R.id.dfu_tip)).setText(R.string.download_url_null);
							} else {
								updating = true;
								downloadFirmware(downLoadUrl);
							}
						}
					}catch (Exception e) {
						e.printStackTrace();
					}
				}else {
					Toast.makeText(DFUActivity.this, "电量需要大于20%", Toast.LENGTH_LONG).show();
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("DFUActivity", "onCreate");
		super.onCreate(savedInstanceState);
		
		instance = this;
		setContentView(R.layout.activity_dfu);
		applyStatusBar(R.color.white, true);

		((ImageView) findViewById(R.id.dfu_back)).setOnClickListener(this);

		updateButton = (TextView) findViewById(R.id.update_Button);
		updateButton.setOnClickListener(this);

		bluetoothProgress = (LineProgressView) findViewById(R.id.progressbar_bluetooth);
		uiProgress = (LineProgressView) findViewById(R.id.progressbar_ui);
		uiProgress2 = (LineProgressView) findViewById(R.id.progressbar_ui_2);
		firmwareProgress = (LineProgressView) findViewById(R.id.progressbar_firmware);

		updatingLayout = (LinearLayout) findViewById(R.id.updating_layout);
		updateFailureLayout = (LinearLayout) findViewById(R.id.update_failure_layout);

		bleManager = NetworkCache.getMainInstance();
		BleManager manager = BleManager.getInstance();
		// The contains check keeps one listener entry even if the same listener object is offered
		// again.
		if (!manager.statusListeners.contains(batteryListener)) {
			manager.statusListeners.add(batteryListener);
		}
		manager.refresh();
		BleManager.getInstance().refresh();

		// Extracted parts go into a watchDFU folder under the app's external files directory.
		storageRoot = getExternalFilesDir(null).getPath();
		dfuDirectory = storageRoot + "/" + "watchDFU";
	}

	/**
	 * Clears the previous extraction first, because later steps pick parts only by checking
	 * whether the file exists, and a part left over from an older package would otherwise be
	 * flashed.
	 */
	public final void downloadFirmware(String downLoadUrl) {
		String watchDFUPath = dfuDirectory;
		File dfuFile = new File(watchDFUPath);
		deleteRecursively(dfuFile);

		String firmwareFilePath = storageRoot;
		// Download settings live in static fields of one shared downloader, so every call
		// overwrites those of the call before it.
		if (FirmwareDownloader.instance == null) {
			FirmwareDownloader.instance = new FirmwareDownloader();
		}
		FirmwareDownloader.url = downLoadUrl;
		FirmwareDownloader.saveDir = firmwareFilePath;
		FirmwareDownloader.fileName = "watchDFU.zip";
		FirmwareDownloader.listener = downloadListener;
		new Thread(FirmwareDownloader.instance).start();
	}

	/**
	 * Takes a file name relative to dfuDirectory and starts one DFU run for it on the current
	 * device.
	 */
	public final void startDfuService(String filePath) {
		Log.d("DFUActivity", "startDFUService " + filePath + ",updateType = " + updateType);
		// Marks the application as not initialized while the watch is being flashed; onClick
		// checks this flag.
		HGApplication.Companion.setInitialized(false);
		BluetoothDevice device = bleManager.currentDevice().device;
		String deviceAddress = device.getAddress();
		String name = device.getName();
		Boolean prnEnabled = true;

		final File file = new File(dfuDirectory + "/" +filePath);
		// The DFU library gets the part both as a file Uri and as its absolute path.
		Uri uri = Uri.fromFile(file);
		String path = file.getAbsolutePath();

		// The update runs in DFUService, in the foreground and without the library's notification.
		dfuController = new DfuServiceInitiator(deviceAddress)
				.setDeviceName(name)
				.setDisableNotification(true)
				.setForeground(true)
				.setZip(uri, path)
				.setKeepBond(true)
				.setRestoreBond(false)
				.setForceDfu(false)
				.setMtu(517)
				.setCurrentMtu(23)
				.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
				.setPacketsReceiptNotificationsEnabled(prnEnabled)
				.setPacketsReceiptNotificationsValue(8)
				.start(this, DFUService.class);
		Log.d("DFUActivity", "controller = " + dfuController);
	}

	/**
	 * Removes files and subfolders depth-first so each folder is empty when it is deleted. Does
	 * nothing if the path is missing or is a file.
	 */
	public static void deleteRecursively(File file) {
		if (file.exists() && file.isDirectory()) {
			for (final File child : file.listFiles()) {
				if (child.isFile()) {
					child.delete();
				} else if (child.isDirectory()) {
					deleteRecursively(child);
				}
			}
			file.delete();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Resets the shared static state so progress events that still arrive are ignored and a
		// later screen starts from no update.
		updateType = 0;
		downloadListener = null;
		FirmwareDownloader.listener = null;
		instance = null;
		DfuServiceListenerHelper.unregisterProgressListener(this, dfuListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through the same confirmation as the back icon.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			exitWithConfirm();
		}  
	    return false;  		
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}

	public final void exitWithConfirm() {
		// While updating, leaving needs confirmation in a dialog that cannot be dismissed by
		// tapping outside; otherwise the screen closes at once.
		if(updating) {
			//弹出确认升级弹框
			AlertDialog.Builder builder = new AlertDialog.Builder(DFUActivity.this);
			LayoutInflater li = LayoutInflater.from(DFUActivity.this);
			View dialogView = li.inflate(R.layout.confirm_update_dialog, null);
			TextView cancelButton = (TextView) dialogView.findViewById(R.id.code_cancel);
			TextView rightButton = (TextView) dialogView.findViewById(R.id.code_right);

			builder.setView(dialogView);
			builder.setCancelable(false);
			final AlertDialog dialog = builder.create();
			dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
			dialog.show();

			// 取消点击事件
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			// 右侧（确认）点击事件
			rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//断开连接
					downloadListener = null;
					// Confirming stops listening, aborts the transfer, stops the service, then
					// closes the screen.
					DfuServiceListenerHelper.unregisterProgressListener(DFUActivity.this, dfuListener);
					if(dfuController != null) {
						dfuController.abort();
					}
					if(DFUService.instance != null) {
						DFUService.instance.stopSelf();
					}
					DFUActivity.this.finish();
					dialog.dismiss();
				}
			});
		} else {
			DFUActivity.this.finish();
		}
	}

	/**
	 * Decides which parts to flash only by whether the file exists in dfuDirectory; any exception
	 * counts as absent.
	 */
	public final boolean hasFirmwareFile(String firmwareFileName) {
		try {
			File file = new File(dfuDirectory + "/" +firmwareFileName);
			Log.d("DFUActivity", firmwareFileName + " file.exists() = " + file.exists());
			return file.exists();
		} catch (Exception e) {
			return false;
		}
	}
}
