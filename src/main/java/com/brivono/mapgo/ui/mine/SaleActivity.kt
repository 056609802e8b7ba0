/*
 * Builds the subscription screen: a gradient, stroked title, a four-item feature list, a plan grid
 * and a terms line with two tappable links. setupViews sends the plan request with a case 0
 * SaleCallback, which fills subscribeList, comboInfos and payParams and binds the grid. It also
 * observes AppContext.emptyUserMarker with a case 1 SaleCallback. That callback reloads the user
 * and ends with a case 2 callback, which clears the marker and closes the page.
 */
package com.brivono.mapgo.ui.mine

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.binding.SaleActivityBinding
import network.NetworkLauncher
import app.countdown.AppContext
import app.countdown.ColorClickableSpan
import app.util.ActivityRegistry
import app.util.AppHelper
import com.brivono.mapgo.MultiCaseLambda
import com.brivono.mapgo.ObserverWrapper
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.ComboInfoBean
import com.brivono.mapgo.bean.PayParameBean
import com.brivono.mapgo.bean.SaleIntroduceBean
import com.brivono.mapgo.bean.Subscribe
import com.brivono.mapgo.net.ComboPackageRequest
import com.brivono.mapgo.net.UserApi
import ui.base.BaseBindingActivity

/**
 * 订阅页
 */
class SaleActivity : BaseBindingActivity<SaleActivityBinding>() {

    companion object {
        const val ZERO_INDEX = 0

        @JvmStatic
        fun applyGradient(textView: TextView, colorStart: Int, colorMiddle: Int) {
            // The width is estimated as text size times character count rather than measured, so
            // size 40 with 5 characters gives 200 px. The start color fills the first half, then
            // blends to colorMiddle at the right edge, and CLAMP repeats the edge colors beyond
            // that width.
            val width = textView.paint.textSize * textView.text.length
            val shader = LinearGradient(
                0f, 0f, width, 0f,
                intArrayOf(colorStart, colorStart, colorMiddle),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            textView.paint.shader = shader
            textView.invalidate()
        }

    }


    /**
     * Filled by SaleCallback case 0 and then used as the plan grid's models. Its first entry is
     * marked selected.
     */
    val subscribeList = ArrayList<Subscribe>()
    //网络
    val userApi = UserApi()
    /**
     * Purchase parameters. The name, price, currency unit and combo list are copied into it from
     * the first plan in SaleCallback case 0.
     */
    val payParams = PayParameBean()
    val comboInfos = arrayListOf<ComboInfoBean>()

    override fun createBinding() = SaleActivityBinding.inflate(layoutInflater)

    override fun setupViews() {

        binding.ivBackBtn.setOnClickListener(SaleClickListener(this, 0))

        // 应用渐变
        val tvTitle = binding.tvTitle

        // Any exception in this block is swallowed, so a failure part way leaves whatever styling
        // was already applied. For example, if the font asset can't be loaded, the shader stays
        // but the stroke settings are never applied.
        try {
            val width = tvTitle.paint.measureText(tvTitle.text.toString()) // 动态计算宽度
            val startColor = resources.getColor(R.color.color_410)
            val centerColor = resources.getColor(R.color.color_401)
            val middleColor = resources.getColor(R.color.color_411)

            val shader = LinearGradient(
                0f, 0f, width, 0f,
                intArrayOf(
                    startColor,    // 开始颜色
                    centerColor,   // 中间颜色
                    middleColor    // 结束颜色
                ),
                floatArrayOf(0f, 0.5f, 1f) // 颜色分布
                , Shader.TileMode.CLAMP
            )

            tvTitle.paint.setShader(shader)


// 设置字体
            tvTitle.setTypeface(Typeface.createFromAsset(assets, "fonts/SF_Pro_Heavy.TTF"))

// 设置描边宽度（以像素为单位）
            tvTitle.paint.strokeWidth = 7f

            // FILL_AND_STROKE draws the 7 px stroke around each glyph using the same shader
            // colors, which thickens the title text.
            tvTitle.paint.style = Paint.Style.FILL_AND_STROKE // 启用描边效果
            tvTitle.invalidate() // 重新绘制

        } catch (e: Exception) {
            // 忽略异常
        }

        val rvIntroduceList = binding.rvIntroduceList
        AppHelper.setupHoverLayout(rvIntroduceList)

        val adapter = AppHelper.bindingAdapter(rvIntroduceList, MultiCaseLambda(3))

        val first = getString(R.string.sale_introduce_first_route)
                     val second = getString(R.string.sale_introduce_first_location)
                             val third = getString(R.string.sale_introduce_first_position)
                                     val fourth = getString(R.string.sale_introduce_first_unlimit)




        adapter.models = arrayListOf<SaleIntroduceBean>().apply {
            add(SaleIntroduceBean(R.mipmap.ic_sale_introduce_route, first))
            add(SaleIntroduceBean(R.mipmap.ic_sale_introduce_location, second))
            add(SaleIntroduceBean(R.mipmap.ic_sale_introduce_position, third))
            add(SaleIntroduceBean(R.mipmap.ic_sale_introduce_unlimit, fourth))
        }


        // The loading indicator is shown before the request is launched. The request carries the
        // case 0 SaleCallback that handles the returned plans.
        ActivityRegistry.showLoading(this)
        val planCallback = SaleCallback(this, 0)
        // 获取订阅
        val params = mapOf("pkgName" to "com.mapgo.android.v1", "launchSiteCode" to "US")
        NetworkLauncher.launch(this, ComboPackageRequest(params, planCallback))

        val agreementStr = getString(R.string.sale_agreement)
        val eulaStr = getString(R.string.sale_agreement_eula)
        val policyStr = getString(R.string.sale_agreement_policy)

// 创建SpannableString并添加点击事件
        val spannableString = SpannableString(agreementStr)

// 处理EULA协议
        val eulaStartIndex = agreementStr.indexOf(eulaStr)
        val eulaEndIndex = eulaStartIndex + eulaStr.length
        val eulaColor = resources.getColor(R.color.color_400)
        val eulaClick = SaleLinkOpener(this, 0)

        // indexOf returns -1 when the link text is missing, so the span is added only for a start
        // of 0 or more. If the link begins at 5 and is 4 characters long, the span covers 5 up to
        // 9.
        if (eulaStartIndex >= 0) {
            spannableString.setSpan(
                ColorClickableSpan(
                    eulaClick,
                    eulaColor
                ),
                eulaStartIndex,
                eulaEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

// 处理Privacy Policy隐私政策
        val policyStartIndex = agreementStr.indexOf(policyStr)
        val policyEndIndex = policyStartIndex + policyStr.length
        val policyColor = resources.getColor(R.color.color_400)
        val policyClick = SaleLinkOpener(this, 1)

        // The privacy link follows the same rule on its own, so either link can be styled while
        // the other is absent.
        if (policyStartIndex >= 0) {
            spannableString.setSpan(
                ColorClickableSpan(
                    policyClick,
                    policyColor
                ),
                policyStartIndex,
                policyEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

// 设置最终文本到TextView
        binding.tvAgreementBtn.text = spannableString
        // Clickable spans in a TextView respond to taps only when LinkMovementMethod is set.
        binding.tvAgreementBtn.movementMethod = LinkMovementMethod.getInstance()



        binding.tvBuyBtn.setOnClickListener(SaleClickListener(this, 1))

        val loginCallback = SaleCallback(this, 1)
        // The case 1 callback ignores null values. Case 2 sets the marker back to null before
        // finishing, so that reset does not start another user request.
        AppContext.emptyUserMarker.observe(this, ObserverWrapper(loginCallback, 1))


    }


}
