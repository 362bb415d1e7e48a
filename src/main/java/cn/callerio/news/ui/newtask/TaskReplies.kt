/*
 * Declares two empty classes, CheckInResult and SignConfig, with no members.
 */
package cn.callerio.news.ui.newtask

class CheckInResult
class SignConfig
