/*
 * Loads the flat's counters from the repository, maps them into a screen object and publishes
 * Progress, Error or Data states. Clicks on mapped items emit actions that open either a value
 * dialog or a name dialog. Saving always stores the name in settings. Tariff values go to the
 * repository only when at least one is set. The cached screen object is patched in place before
 * Data is republished, and dialog outcomes go to the separate dialogAction stream.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel

import androidx.lifecycle.LiveData
import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository
import com.ralnevo.fenrevik.basedeals.flat.response.FlatCounterResponse
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.RetrofitException
import com.ralnevo.fenrevik.coreui.domain.SimpleCompletableObserver
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.ActionLiveData
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.AddCountersValueMapper
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.CounterTariffMapper
import com.ralnevo.fenrevik.flat.presentation.counter.model.AddCounterValueError
import com.ralnevo.fenrevik.flat.presentation.counter.model.AddCountersValueScreenObject
import com.ralnevo.fenrevik.flat.presentation.counter.view.AutoCounterItem
import com.ralnevo.fenrevik.flat.presentation.counter.view.CounterItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named

class AddCountersValueViewModel @Inject constructor(
	@Named("FLAT_ID") private val flatId: Long,
	private val repository: FlatsRepository,
	private val mapper: AddCountersValueMapper,
	private val tariffMapper: CounterTariffMapper,
	private val settings: Settings,
	private val errorHandler: ErrorHandler
) : MviViewModel<AddCountersValueState, AddCountersValueAction>() {

	/**
	 * Holds the screen object from the last successful load. While it is null, the update methods
	 * skip patching and republish Data with null.
	 */
	private var data: AddCountersValueScreenObject? = null

	internal val _dialogAction = ActionLiveData<AddCountersValueAction>()
	val dialogAction: LiveData<AddCountersValueAction> = _dialogAction

	init {
		// Loading starts at construction, so the first state is Progress once the subscription is
		// made.
		loadData()
	}

	fun loadData() {
		val observer = SimpleSingleObserver<List<FlatCounterResponse>>(errorHandler) {
			this.onSubscribe = {
				_state.value = AddCountersValueState.Progress()
			}
			this.onComplete = { onRequestFinished(it) }
			this.onError = {
				_state.value = AddCountersValueState.Error(it.message ?: "")
			}
		}
		// Results are observed on the main thread because every handler writes LiveData values
		// directly; the subscription is added to disposables.
		repository.getFlatCounters(flatId)
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { disposables += it }
			.subscribe(observer)
	}

	internal fun onRequestFinished(response: List<FlatCounterResponse>) {
		// Click handlers are passed as function references, so every mapped item calls back into
		// this view model.
		data = mapper.map(
			response,
			::onCounterClicked,
			::onAutoCounterClicked

		)
		_state.value = AddCountersValueState.Data(data)
	}

	private fun onCounterClicked(counter: CounterItem) {
		_action.value = AddCountersValueAction(showAddValueDialog = DataAction(counter))
	}

	private fun onAutoCounterClicked(counter: AutoCounterItem) {
		_action.value = AddCountersValueAction(showAddNameDialog = DataAction(counter))
	}

	fun onSaveCounter(counter: CounterItem) {
		saveName(counter.id, counter.name)
		// With no tariff value set there is no network call: the name is kept, the local item is
		// marked passed and the dialog closes.
		if (counter.tariff1?.value == null && counter.tariff2?.value == null) {
			updateCounterState(counter)
			_dialogAction.value = AddCountersValueAction(closeDialog = SimpleAction())
			return
		}
		val observer = SimpleCompletableObserver(errorHandler) {
			this.onSubscribe = {
				_state.value = AddCountersValueState.DialogProgress()
			}
			this.onError = {
				_state.value = AddCountersValueState.Data()
				_dialogAction.value =
					AddCountersValueAction(showErrorMessage = handleError(it.throwable))
			}
			// On success the dialog gets a success message rather than a close action.
			this.onComplete = {
				updateCounterState(counter)
				_dialogAction.value = AddCountersValueAction(
					showSuccessMessage = SimpleAction()
				)
			}
		}
		repository.saveFlatCounters(
			flatId,
			counter.id,
			listOfNotNull(tariffMapper.map(counter.tariff1), tariffMapper.map(counter.tariff2))
		)
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { disposables += it }
			.subscribe(observer)
	}

	/**
	 * The result starts as the throwable's message, or an empty string. For a RetrofitException
	 * the error body is parsed as AddCounterValueError, and its errorMessage is used when parsing
	 * succeeds. runCatching swallows parse failures, so the fallback stays.
	 */
	private fun handleError(throwable: Throwable): DataAction<String> {
		var action: DataAction<String> = DataAction(throwable.message ?: "")
		if (throwable is RetrofitException) {
			runCatching {
				val errorBody = throwable.getErrorBodyAs(AddCounterValueError::class.java)
				if (errorBody != null) {
					action = DataAction(errorBody.errorMessage)
				}
			}
		}
		return action
	}

	internal fun updateCounterState(counter: CounterItem) {
		// The first CounterItem with a matching id is changed in place, so republishing the same
		// data object shows the change. With no match nothing is changed, but Data is still
		// republished.
		data?.content?.filterIsInstance<CounterItem>()?.firstOrNull { it.id == counter.id }?.also {
			it.name = counter.name
			it.tariff1 = counter.tariff1
			it.tariff2 = counter.tariff2
			it.isPassed = true
		}
		_state.value = AddCountersValueState.Data(data)
	}


	fun onSaveCounterName(counter: AutoCounterItem) {
		saveName(counter.id, counter.name)
		// This is the same in-place patch as for counters, but only the name changes.
		data?.content?.filterIsInstance<AutoCounterItem>()?.firstOrNull { it.id == counter.id }?.also {
			it.name = counter.name
		}
		_state.value = AddCountersValueState.Data(data)
	}

	private fun saveName(counterId: String, name: String) {
		// This is an upsert into the stored list of id and name pairs: an existing pair is
		// replaced, otherwise a new one is appended, and the whole list is written back.
		val countersName = settings.countersName.toMutableList()
		val index = countersName.indexOfFirst { it.first == counterId }
		if (countersName.isEmpty() || index == -1) {
			countersName.add(counterId to name)
		} else {
			countersName[index] = counterId to name
		}
		settings.countersName = countersName
	}
}
