/*
 * Declares remote calls for forms, orders, codes, transactions, uploads and deletes, each taking
 * ids or values plus a request body.
 */
package app.video.remote;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns Object, so callers must cast to the response they expect.
 */
public interface OtherVersionRemoteDataSource {
	Object submitForm(@NotNull String id, @NotNull FormBean formBean);

	Object confirmOrder(@NotNull ConfirmOrderRequest confirmOrderRequest);

	Object verifyCode(@NotNull String id, @NotNull String value, @NotNull CodeBean codeBean);

	Object createTransaction(Integer first, String value, Integer second, @NotNull TransactionBean transactionBean);

	Object cancelOrder(@NotNull String id, @NotNull String value, @NotNull CancelBean cancelBean);

	Object uploadFile(@NotNull String id, @NotNull UploadFileRequest uploadFileRequest);

	Object deleteItem(@NotNull String id, @NotNull DeleteItemRequest deleteItemRequest);
}
