package service;

// Written for MultiDispatchAdapter, which implements it; no code calls a member through it.
public interface ServiceListener {
}
