/*
 * Shows the push inbox's message categories as a grid and lets the user open, clear, block or
 * unblock a category, or run the no-read action on it. onCreate shows a loading dialog and posts
 * init 10 ms later. init wires the grid, the title-bar menu button and a broadcast receiver, then
 * starts a refresh and a background category sync. Broadcasts caught by UIReceiver are queued on
 * handler, which reloads the adapter. Context-menu actions run in AsyncTasks that share
 * loadingDialog and report back by broadcasting, which leads to another reload.
 */
package com.evdazo.f3.android.module.pushcentre;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.evdazo.f3.android.corea.manager.App;
import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.corea.manager.Engine;
import com.evdazo.f3.android.corea.ui.UI;
import com.evdazo.f3.android.util.DataBaseHelper;
import com.evdazo.f3.android.util.EasyToast;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.Response;
import com.evdazo.f3.ec690026.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;

public class InboxIconUI extends UI  {	
	private MsgTypeAdapter adapter;
	GridView mGrid;	
	private PreferencesManager preferenceManager;
	/**
	 * True when the launching intent has a key_message extra; onCreate then starts an extra notify
	 * fetch, and finish opens the app home screen.
	 */
	private boolean isFromXmPush;
	
	private final int MENU_BLOCK				 = Menu.FIRST;
	private final int MENU_OPEN					 = Menu.FIRST + 1;
	private final int MENU_CLEARDATA				 = Menu.FIRST + 2;
	
	/**
	 * Kept apart from the Menu.FIRST-based ids above, so all four context-menu ids differ.
	 */
	private final int MENU_NOREAD				 = 400;
	
	/**
	 * Shared by the AsyncTasks below; SetMessageTypeTask and SynMessageTypeTask put a new dialog
	 * here before showing it.
	 */
	ProgressDialog loadingDialog		 = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.module_pushcentre_inbox_icon);
		super.onCreate(savedInstanceState);
		
		preferenceManager = new PreferencesManager(this);
		
		loadingDialog = onCreateDialogByResId(R.string.loading, false);
		
		mGrid = findViewById(R.id.icons);
		showLoading();
		// init is posted, so the loading dialog shown above can appear first; a posted Runnable
		// runs directly and never reaches handleMessage.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				init();
			}
		}, 10);
		
		// Only the extra's presence counts; its value is not read.
		isFromXmPush = getIntent().hasExtra("key_message");		
		
		// This fetch does not go through refresh(), so isRefreshing stays false and the refresh()
		// that init calls can start a second GetMessageNotifyTask.
		if(isFromXmPush){
			preferenceManager.setPushBRefresh(true);
			showLoading();
			new GetMessageNotifyTask().execute("");
		}
	}
	
	/**
	 * Runs once, from the post in onCreate; it registers the receiver that onDestroy unregisters.
	 */
	private void init() {		
		adapter = new MsgTypeAdapter(this);
		mGrid.setAdapter(adapter);
		mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The tapped category is passed serialized under msgType, with the BYUSER refresh
				// action set on the intent that opens InboxListUI.
				TTMessageType msgType = (TTMessageType) mGrid.getAdapter().getItem(position);
				Intent i = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("msgType", msgType);
				i.putExtras(bundle);
				i.setAction(Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST_BYUSER);
				i.setClass(getApplicationContext(), InboxListUI.class);
				startActivity(i);
			}
		});
		
		mGrid.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener(){
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				AdapterView.AdapterContextMenuInfo info;
				try {
					info = (AdapterView.AdapterContextMenuInfo) menuInfo;
				} catch (ClassCastException e) {
					LogManager.logEx(e);
					return;
				}
				// A null item returns before any header or item is added, so the menu stays empty.
				TTMessageType type = (TTMessageType) mGrid.getAdapter().getItem( info.position);
				if( type==null)return;
				
				menu.setHeaderTitle("请选择");		
				menu.add(1, MENU_CLEARDATA, 0, getResources().getText(R.string.menu_clear_msg));
				
				// 状态为1表示该分类已屏蔽
				if( type.getTypeId()>=1){
					if( type.getStatus()==Constants.MSGTYPE_STATUS_BLOCK){
						menu.add(1, MENU_OPEN, 1, getResources().getText(R.string.menu_open_msgtype));
					}else{
						menu.add(1, MENU_BLOCK, 1, getResources().getText(R.string.menu_block_msgtype));
					}
				}
					
				menu.add(1, MENU_NOREAD, 2, getResources().getText(R.string.menu_no_read));
			}
		});
		
		Button btnRight = tbGetButtonRight();
		tbSetButtonRightImg(R.drawable.framework_ic_menu_n,
				R.drawable.framework_ic_menu_p);
		btnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(InboxIconUI.this, InboxMenuUI.class);
				// LIST_VIEW_TYPE_ICON makes InboxMenuUI label the switch button for the list view and
				// leave the delete button as the layout has it.
				intent.putExtra("iconview", Constants.LIST_VIEW_TYPE_ICON);
				// Request code 1001 is the one onActivityResult matches.
				startActivityForResult(intent, 1001);
			}
		});
		
		IntentFilter filter = new IntentFilter();
		filter.addAction(Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST);
		filter.addAction(Constants.BROADCAST_RECEIVED_NEW_MESSAGE);
		filter.addAction(Constants.BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS);
		filter.addAction(Constants.BROADCAST_PUSHB_REFRESH_ICON);
		receiver = new UIReceiver();
		registerReceiver(receiver, filter);
		
		// Loading is hidden here, but refresh shows it again until GetMessageNotifyTask finishes.
		hideLoading();
		
		refresh();
		
		// The outer thread only starts SynMsgTypeThread, so init neither waits for the sync nor
		// runs it on the main thread.
		Thread thread = new Thread(
				new Runnable(){					
					@Override
					public void run() {
						LogManager.logSysInfo("start synchronize message type");
						new SynMsgTypeThread(InboxIconUI.this).start();
					}			
				}
		);
		thread.start();
		
		// Cancels notification id 0 and sets the App's notify state to 0 each time init runs.
		NotificationManager myNotiManager  = (NotificationManager) 
        getSystemService(NOTIFICATION_SERVICE);  
		if (myNotiManager != null) {
		   myNotiManager.cancel(0);
		}
		
		App mApp = (App) getApplicationContext();		
		mApp.setNotify_State(0);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// InboxMenuUI closed by a touch sets no result and arrives here as RESULT_CANCELED, so it
		// is ignored; data is read only after RESULT_OK.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case 1001:
			int menuItem = data.getIntExtra("menu_item", 0);
			// Codes come from InboxMenuUI: 9 refreshes and 4 opens InboxListUI, while 5 falls to
			// default and does nothing here.
			switch (menuItem) {
			case 9:
				refresh();
				break;
			case 4:
				Intent intent = new Intent(InboxIconUI.this, InboxListUI.class);
				// isFirstLevel picks between Engine.startNewActivity and a plain startActivity.
				if (isFirstLevel()) {
					Engine.startNewActivity(InboxListUI.class, intent);
				} else {
					startActivity(intent);
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Blocks overlapping refreshes. GetMessageNotifyTask clears it in onPostExecute, which runs
	 * right after its thread starts, not when the thread ends.
	 */
	private boolean isRefreshing = false;
	private void refresh() {
		if (!isRefreshing) {
			isRefreshing = true;
			preferenceManager.setPushBRefresh(true);
			showLoading();
			new GetMessageNotifyTask().execute("");	
		}
	}
	
	/**
	 * Set by UIReceiver. handleMessage ignores what, so both codes, and an action matching neither
	 * (what stays 0), give the same reload.
	 */
	private final int MSG_REFRESH			= 101;
	private final int MSG_SHOW_MESSAGE		= 103;
	private UIReceiver receiver = null;
	
	private Handler handler = new Handler() {
		// Runs on the main thread: it reloads the adapter's items, redraws the grid, and shows the
		// no-data toast when the grid has no items.
		public void handleMessage(Message msg) {
			adapter.setItemList();
			adapter.notifyDataSetChanged();
			if (mGrid != null && mGrid.getCount() < 1) {
				EasyToast.showShort(R.string.global_request_nodata);
			}
		}
	};
		
	@Override
	protected void onDestroy() {		
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	/**
	 * 删除该分类下所有未锁定的消息
	 */
	public class DeleteMessageTask extends AsyncTask<Object, Object, Object>{		
		@Override
		protected Object doInBackground(Object... params) {
			
			try {
				TTMessageType type = (TTMessageType) params[0];
				List<TTMessage> listMessage = new ArrayList<TTMessage>();
				
				if( type!=null){
					TTMsgManager.getMessagesByMsgType(InboxIconUI.this, type.getTypeId()+"", listMessage);
					Iterator<TTMessage> iterator = listMessage.iterator();
					while (iterator.hasNext()) {
						TTMessage tMsg = iterator.next();
						if( !tMsg.isLocked()){
							TTMsgManager.deleteMessage(getApplicationContext(), tMsg.getId());
						}
					}
				}
			} catch (Exception e) {
				LogManager.logEx(e);
				e.printStackTrace();
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Object result) {			
			loadingDialog.dismiss();
			// UIReceiver turns this broadcast into a grid reload.
			sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST));
			Toast.makeText(getApplicationContext(), "操作成功！", Toast.LENGTH_SHORT).show();
			super.onPostExecute(result);
		}
		
		@Override
		protected void onPreExecute() {
			loadingDialog.show();
			super.onPreExecute();
		}
	}
	
	/**
	 * 向服务器提交分类的屏蔽/打开状态，成功后写入本地数据库，失败则恢复原状态
	 */
	public class SetMessageTypeTask extends AsyncTask<Object, Object, Object>{	
		/**
		 * Set in doInBackground before async() reads it for MsgTypeID and Action.
		 */
		TTMessageType type;
		@Override
		protected Object doInBackground(Object... params) {
			// Stays false on a null type, a failed or null response, or an exception;
			// onPostExecute casts it to Boolean.
			Boolean result = false;
			DataBaseHelper db = new DataBaseHelper(InboxIconUI.this);
			try {
				type = (TTMessageType) params[0];
				if( type!=null){
					Response response = async();
					if( response!=null && response.isResult()){
						result = true;
						// The row is keyed by the type's getId, not its typeId, and the new status
						// is stored as a string.
						db.updateColumnValues("t_msg_type", type.getId(), "status", type.getStatus()+"");
					}else{
						// On failure the in-memory status is flipped back: a confirmed block that
						// fails goes from BLOCK to OPEN. The database row is not touched.
						if( type.getStatus()==Constants.MSGTYPE_STATUS_BLOCK)
							type.setStatus(Constants.MSGTYPE_STATUS_OPEN);
						else
							type.setStatus(Constants.MSGTYPE_STATUS_BLOCK);
					}
				}
			} catch (Exception e) {
				LogManager.logEx(e);
				e.printStackTrace();
			}finally{
				// The helper is closed even when the request or update throws.
				db.close();
			}
			return result;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			Boolean res = (Boolean) result;
			if( res){			
				// UIReceiver turns this broadcast into a grid reload, so the changed block/open
				// state shows.
				sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS));
				Toast.makeText(getApplicationContext(), "操作成功！",
						Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getApplicationContext(), "同步服务器失败！",
							Toast.LENGTH_SHORT).show();
			}
			loadingDialog.dismiss();
			super.onPostExecute(result);
		}
		
		@Override
		protected void onPreExecute() {
			// A fresh dialog replaces loadingDialog each time, so later dismiss calls act on
			// this one. DeleteMessageTask reuses whichever dialog is current.
			loadingDialog = onCreateDialogByResId(R.string.loading, false);
			loadingDialog.show();
			super.onPreExecute();
		}
		
		/**
		 * Sends the type change as form fields to the module interface server and parses the XML
		 * reply into a new Response. If execute throws, the unexecuted anonymous instance is
		 * returned instead.
		 */
		private Response async( ) {
			Response response = new Response(){
				@Override
				public Response parseXML(Document document) {
					Response response = new Response();
					try {
						// The parsed outcome comes from getDefaultNode filling the new response;
						// parse errors are logged and the partly filled response is still
						// returned.
						getDefaultNode(document, response);
						response.isResult();
					} catch (Exception e) {
						LogManager.logEx(e);
						LogManager.e(getClass(), e.toString());
					}
					return response;
				}
			};
			ContentValues cv = new ContentValues();
			cv.put("LoginMsisdn", preferenceManager.getUserId(""));
			cv.put("ECID", "690026");
			cv.put("MsgTypeID", type.getTypeId());
			// Action is 1 when the status set before execute is BLOCK, and 0 otherwise.
			if( type.getStatus()==Constants.MSGTYPE_STATUS_BLOCK){
				cv.put("Action", 1);
			}else{
				cv.put("Action", 0);
			}
			cv.put("MD5Verify", "abc");
			try {				
				response = response.execute(Constants.getModuleInterfaceServer(getApplicationContext())
						+ Constants.PUSHB_INTERFACE_SET_MSGTYPE,
						cv);
			} catch (Exception e) {
				LogManager.logEx(e);
				LogManager.e(getClass(), e.toString());
			}
			return response;
		}
	}
	
	/**
	 * 与服务器同步消息分类
	 */
	public class SynMessageTypeTask extends AsyncTask<Object, Object, Object>{	
		TTMessageType type;
		@Override
		protected Object doInBackground(Object... params) {			
			try {				
				SynMsgTypeThread thread = new SynMsgTypeThread(InboxIconUI.this);
				thread.start();
			} catch (Exception e) {
				LogManager.logEx(e);
				e.printStackTrace();
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			loadingDialog.dismiss();
			super.onPostExecute(result);
		}
		
		@Override
		protected void onPreExecute() {
			loadingDialog = onCreateDialogByResId(R.string.asyning, false);
			loadingDialog.show();
			super.onPreExecute();
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		AdapterView.AdapterContextMenuInfo info;
		try {
			info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		} catch (ClassCastException e) {
			LogManager.logEx(e);
			e.printStackTrace();
			return false;
		}
		// The category is taken from the long-pressed position; the dialog listeners below capture
		// it.
		int selectedId = info.position;
		TTMessageType msgType = (TTMessageType) mGrid.getAdapter().getItem(selectedId);
		switch (item.getItemId()) {
		case MENU_CLEARDATA:{
			String msg = (String)getResources().getText(R.string.msg_confirm_clear_msgtype);
			// Clear, block and open ask for confirmation first, and their tasks run only after OK;
			// cancel does nothing.
			new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).
			 setPositiveButton(R.string.ok, 
					 new DialogInterface.OnClickListener() {
	            	  @Override
					public void onClick(DialogInterface dialog, int whichButton) {
	            		new DeleteMessageTask().execute(msgType);
	            	  }
	              }).
	              setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	            	  @Override
					public void onClick(DialogInterface dialog, int whichButton) {

	            	  }
	              })
	              .show();    
			break;
		}
		case MENU_BLOCK:{
			String msg = (String)getResources().getText(R.string.msg_confirm_block_msgtype);
			// Status is set once the user confirms; SetMessageTypeTask sends this value and
			// reverts it only when the server call fails.
			new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).
			 setPositiveButton(R.string.ok, 
					 new DialogInterface.OnClickListener() {
	            	  @Override
					public void onClick(DialogInterface dialog, int whichButton) {
	            		msgType.setStatus(Constants.MSGTYPE_STATUS_BLOCK);
	            		new SetMessageTypeTask().execute(msgType);
	            	  }
	              }).
	              setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	            	  @Override
					public void onClick(DialogInterface dialog, int whichButton) {

	            	  }
	              })
	              .show();    
			break;
		}
		case MENU_OPEN:{
			String msg = (String)getResources().getText(R.string.msg_confirm_open_msgtype);
			new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).
			 setPositiveButton(R.string.ok, 
					 new DialogInterface.OnClickListener() {
	            	  @Override
					public void onClick(DialogInterface dialog, int whichButton) {
	            		// Mirrors the block case with OPEN, so a failed call reverts it to BLOCK.
	            		msgType.setStatus(Constants.MSGTYPE_STATUS_OPEN);
	            		new SetMessageTypeTask().execute(msgType);
	            	  }
	              }).
	              setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	            	  @Override
					public void onClick(DialogInterface dialog, int whichButton) {

	            	  }
	              })
	              .show();    
			break;
		}
		case MENU_NOREAD:{
			// Runs on the main thread here; SetMessageStatusTask makes the same call in the
			// background. Nothing is shown when it returns false.
			if (TTMsgTypeManager.setMsgStatus(getApplicationContext(),
					msgType.getTypeId() + "")) {				
				sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST));
				Toast.makeText(getApplicationContext(), "操作成功！",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
		default:
			break;
		}

		// Every branch ends here, so the result comes from the base class.
		return super.onContextItemSelected(item);
	}
	
	/**
	 * Background form of the no-read action. It takes a typeId string and broadcasts the refresh
	 * from the worker thread on success. onPostExecute shows a toast only for true.
	 */
	public class SetMessageStatusTask extends
			AsyncTask<String, Object, Object> {
		@Override
		protected Object doInBackground(String... params) {
			String typeId = params[0];
			if (TTMsgTypeManager.setMsgStatus(getApplicationContext(),
					typeId)) {				
				sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST));
				return true;
			}
			return false;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			Boolean res = (Boolean) result;
			if( res){
				Toast.makeText(getApplicationContext(), "操作成功！",
						Toast.LENGTH_SHORT).show();
			}
			super.onPostExecute(result);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
	
	public class UIReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			LogManager.logSysInfo("receive " + action);
			// Extras are copied to the Message, and it is queued on handler whatever the action
			// was.
			Message msg = new Message();
			msg.setData(intent.getExtras());
			if (Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST
					.equalsIgnoreCase(action)
					|| Constants.BROADCAST_PUSHB_RECEIVED_NEW_MESSAGE
							.equalsIgnoreCase(action)) {
				msg.what = MSG_REFRESH;				
			} else if (Constants.BROADCAST_PUSHB_REFRESH_ICON.equalsIgnoreCase(action)) {
				msg.what = MSG_SHOW_MESSAGE;
			}
			
			handler.sendMessage(msg);
		}
	}

	
	@Override
	public void finish() {
		// For a push launch, the app home screen is opened before the activity closes.
		if( isFromXmPush){
			Engine.showAppHome(this);
		}
		super.finish();
	}

	private class GetMessageNotifyTask extends AsyncTask<Object, Object, Object> {
		@Override
		protected Object doInBackground(Object... params) {
			try {
				// The notify thread starts only when the current user's msisdn is non-empty;
				// otherwise the task just clears the flag and hides loading.
				if (!TextUtils.isEmpty(Engine
						.getMe(getApplicationContext()).getMsisdn())) {
					GetMsgNotifyThread getNotify = new GetMsgNotifyThread(InboxIconUI.this, "0", false, false);
					getNotify.start();
				}
			} catch (Exception e) {
				LogManager.logEx(e);
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			isRefreshing = false;
			// hideLoading is posted, so it runs after any handler messages already queued.
			handler.post(new Runnable() {
				@Override
				public void run() {
					hideLoading();
				}
			});
			super.onPostExecute(result);
		}
	}
}
