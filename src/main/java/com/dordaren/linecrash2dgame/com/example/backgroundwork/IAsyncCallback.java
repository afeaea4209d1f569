package com.dordaren.linecrash2dgame.com.example.backgroundwork;

/*
 * 
 * 
 * Callback used for background work
 * 
 * 
 */





public interface IAsyncCallback 
{
	/**
	 * totalWorkToLoad is the number of callbacks passed to the loader.
	 */
	void workToDo(int totalWorkToLoad);
	/**
	 * Called after every callback's workToDo has returned.
	 */
	void onComplete();
}
