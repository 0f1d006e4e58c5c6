package com.norrano.wangou.upload;

// Empty marker interface
public interface MarkerInterface {
}
