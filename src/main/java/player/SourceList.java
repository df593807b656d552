package player;

import concurrent.HandlerWrapper;

import drm.DrmEventListener;

import source.SourceEventListener;

/** The playlist's event handler and the listeners that forwarded events reach. */
public class SourceList {
   /**
    * Every field is public and reassignable; the event tasks read them when they run.
    */
   public HandlerWrapper eventHandler;
   public SourceEventListener listener;
   public DrmEventListener drmListener;
}
