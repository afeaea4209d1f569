/*
 * Runs a batch of IAsyncCallback jobs on an AsyncTask. doInBackground calls each job's workToDo on
 * a worker thread and passes it the batch size. onPostExecute then calls each job's onComplete on
 * the UI thread, in the same order. The params array is kept in a field so that the second phase
 * can reach it.
 */
package com.dordaren.linecrash2dgame.com.example.backgroundwork;

import android.content.Context;
import android.os.AsyncTask;

import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

public class AsyncResourceLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> 
{
	IAsyncCallback[] _params;
	
	private Context updatedActivity;

	@Override
	protected Boolean doInBackground(IAsyncCallback... params) 
	{
		// Kept because onPostExecute receives only the Boolean, not the callbacks.
		_params = params;
		int lengthOfWork = params.length;
		for(int x = 0; x < lengthOfWork; x++)
			params[x].workToDo(lengthOfWork);
		// Always true, so the success flag carries no information.
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean success) 
	{
		int lengthOfWork = _params.length;
		for(int x = 0; x < lengthOfWork; x++)
			_params[x].onComplete();
	}
	
	public void sendActivityReference(Game activity) 
	{
	     this.setUpdatedActivity(activity);
	}
	public Context getUpdatedActivity() {
		return updatedActivity;
	}

	public void setUpdatedActivity(Context updatedActivity) {
		this.updatedActivity = updatedActivity;
	}
}
