package app.business;

/**
 * Empty subclass that takes all of its behaviour from HostActivity.
 */
public class BaseActivity
extends HostActivity {
}
