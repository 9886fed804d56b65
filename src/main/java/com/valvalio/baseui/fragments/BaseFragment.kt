/*
 * Fragment base that logs each lifecycle callback under one tag together with the instance's
 * toString, so log lines from several fragments can be told apart. Each override calls the
 * superclass first except onCreateView, which logs and then hands view creation to the abstract
 * createView. Subclasses that override these callbacks should keep calling super so the logging
 * still happens.
 */
package com.valvalio.baseui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    companion object {
        private const val TAG = "BaseFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.i(TAG, "onAttach $this")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate $this")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView $this")
        // Because createView is typed to return a non-null View, each subclass always supplies a
        // view here, unlike a plain Fragment, which may return null.
        return createView(inflater, container, savedInstanceState)
    }

    protected abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated $this")
    }

    override fun onStart() {
        super.onStart()
        Log.i(TAG, "onStart $this")
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume $this")
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "onPause $this")
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop $this")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "onDestroyView $this")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy $this")
    }

    override fun onDetach() {
        super.onDetach()
        Log.i(TAG, "onDetach $this")
    }
}
