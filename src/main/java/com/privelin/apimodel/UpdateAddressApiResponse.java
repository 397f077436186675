package com.privelin.apimodel;

/**
 * Answer to updating an address; the app reads its status and message.
 */
public class UpdateAddressApiResponse extends ApiResponse {
}
