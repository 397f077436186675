package com.privelin.apimodel;

/**
 * Answer to adding an address; the app reads its status and message.
 */
public class AddAddressApiResponse extends ApiResponse {
}
